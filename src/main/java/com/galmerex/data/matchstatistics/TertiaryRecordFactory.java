/*
 * Builds a MatchStatisticsSource that holds a MatchStatisticsSteps in its matchStatisticsSteps
 * field. This ends the chain that begins with FirebaseDatabase and passes through
 * MatchStatisticsQueries.
 */
package com.galmerex.data.matchstatistics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TertiaryRecordFactory implements Factory<MatchStatisticsSource> {
    private final Provider<MatchStatisticsSteps> sourceProvider;

    @Override
    public MatchStatisticsSource get() {
        return createInstance();
    }

    public TertiaryRecordFactory(Provider<MatchStatisticsSteps> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchStatisticsSource createInstance() {
        return provide(sourceProvider);
    }

    public static MatchStatisticsSource provide(Provider<MatchStatisticsSteps> sourceProvider) {
        MatchStatisticsSource instance = new MatchStatisticsSource();
        // A null from the provider is stored as it is.
        TertiaryRecordInjector.injectRecord(instance, sourceProvider.get());
        return instance;
    }

    /**
     * create only wraps the provider, and nothing is built until get is called.
     */
    public static TertiaryRecordFactory create(Provider<MatchStatisticsSteps> sourceProvider) {
        return new TertiaryRecordFactory(sourceProvider);
    }
}
