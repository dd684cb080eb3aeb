/*
 * Builds a MatchOverviewLiveFactory and puts a MatchOverviewQueries from the provider into its
 * matchOverviewQueries field. Each get makes a new factory and asks the provider again, so that
 * provider decides whether the queries object is shared.
 */
package com.galmerex.data.matchoverview.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryNodeFactory implements Factory<MatchOverviewLiveFactory> {
    private final Provider<MatchOverviewQueries> sourceProvider;

    @Override
    public MatchOverviewLiveFactory get() {
        return createInstance();
    }

    public SecondaryNodeFactory(Provider<MatchOverviewQueries> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchOverviewLiveFactory createInstance() {
        return provide(sourceProvider);
    }

    public static MatchOverviewLiveFactory provide(Provider<MatchOverviewQueries> sourceProvider) {
        MatchOverviewLiveFactory instance = new MatchOverviewLiveFactory();
        // The field is set after the constructor returns, so the constructor sees
        // matchOverviewQueries unset.
        SecondaryNodeInjector.injectNode(instance, sourceProvider.get());
        return instance;
    }

    public static SecondaryNodeFactory create(Provider<MatchOverviewQueries> sourceProvider) {
        return new SecondaryNodeFactory(sourceProvider);
    }
}
