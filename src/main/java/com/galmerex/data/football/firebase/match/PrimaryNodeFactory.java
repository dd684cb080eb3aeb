/*
 * Builds a MatchInfoLiveDataFactory and puts a MatchDatabaseQueries from the provider into its
 * matchInfoQueries field. Each get makes a new object and asks the provider again, so that
 * provider decides whether the queries object is shared.
 */
package com.galmerex.data.football.firebase.match;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryNodeFactory implements Factory<MatchInfoLiveDataFactory> {
    private final Provider<MatchDatabaseQueries> sourceProvider;

    @Override
    public MatchInfoLiveDataFactory get() {
        return createInstance();
    }

    public PrimaryNodeFactory(Provider<MatchDatabaseQueries> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchInfoLiveDataFactory createInstance() {
        return provide(sourceProvider);
    }

    public static MatchInfoLiveDataFactory provide(Provider<MatchDatabaseQueries> sourceProvider) {
        MatchInfoLiveDataFactory instance = new MatchInfoLiveDataFactory();
        // The field is set after the constructor returns, so the constructor cannot yet see
        // matchInfoQueries.
        PrimaryNodeInjector.injectNode(instance, sourceProvider.get());
        return instance;
    }

    public static PrimaryNodeFactory create(Provider<MatchDatabaseQueries> sourceProvider) {
        return new PrimaryNodeFactory(sourceProvider);
    }
}
