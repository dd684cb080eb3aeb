/*
 * Builds a MatchLiveDataProvider that holds a MatchInfoLiveDataFactory in its matchInfoSteps
 * field. This closes the package's chain from FirebaseDatabase to MatchDatabaseQueries, then
 * MatchInfoLiveDataFactory, then MatchLiveDataProvider.
 */
package com.galmerex.data.football.firebase.match;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryRecordFactory implements Factory<MatchLiveDataProvider> {
    private final Provider<MatchInfoLiveDataFactory> sourceProvider;

    @Override
    public MatchLiveDataProvider get() {
        return createInstance();
    }

    public PrimaryRecordFactory(Provider<MatchInfoLiveDataFactory> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchLiveDataProvider createInstance() {
        return provide(sourceProvider);
    }

    public static MatchLiveDataProvider provide(Provider<MatchInfoLiveDataFactory> sourceProvider) {
        MatchLiveDataProvider instance = new MatchLiveDataProvider();
        // A null from the provider is stored as it is.
        PrimaryRecordInjector.injectRecord(instance, sourceProvider.get());
        return instance;
    }

    /**
     * create only wraps the provider, and nothing is built until get is called.
     */
    public static PrimaryRecordFactory create(Provider<MatchInfoLiveDataFactory> sourceProvider) {
        return new PrimaryRecordFactory(sourceProvider);
    }
}
