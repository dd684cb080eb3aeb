/*
 * Builds a MatchStatisticsSteps and stores a MatchStatisticsQueries from the provider in its
 * matchStatisticsQueries field. Each get makes a new object, and the provider decides whether the
 * queries object is shared.
 */
package com.galmerex.data.matchstatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TertiaryNodeFactory implements Factory<MatchStatisticsSteps> {
    private final Provider<MatchStatisticsQueries> sourceProvider;

    @Override
    public MatchStatisticsSteps get() {
        return createInstance();
    }

    public TertiaryNodeFactory(Provider<MatchStatisticsQueries> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchStatisticsSteps createInstance() {
        return provide(sourceProvider);
    }

    public static MatchStatisticsSteps provide(Provider<MatchStatisticsQueries> sourceProvider) {
        MatchStatisticsSteps instance = new MatchStatisticsSteps();
        // The field is set after the constructor returns, so the constructor sees
        // matchStatisticsQueries unset.
        TertiaryNodeInjector.injectNode(instance, sourceProvider.get());
        return instance;
    }

    public static TertiaryNodeFactory create(Provider<MatchStatisticsQueries> sourceProvider) {
        return new TertiaryNodeFactory(sourceProvider);
    }
}
