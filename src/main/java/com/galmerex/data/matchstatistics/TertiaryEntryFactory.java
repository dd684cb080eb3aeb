/*
 * Builds a MatchStatisticsQueries and gives it the FirebaseDatabase taken from the provider. This
 * is the first step of the statistics chain, which goes on to MatchStatisticsSteps and then
 * MatchStatisticsSource. Each call makes a new MatchStatisticsQueries.
 */
package com.galmerex.data.matchstatistics;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TertiaryEntryFactory implements Factory<MatchStatisticsQueries> {
    private final Provider<FirebaseDatabase> sourceProvider;

    @Override
    public MatchStatisticsQueries get() {
        return createInstance();
    }

    public TertiaryEntryFactory(Provider<FirebaseDatabase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchStatisticsQueries createInstance() {
        return provide(sourceProvider);
    }

    public static MatchStatisticsQueries provide(Provider<FirebaseDatabase> sourceProvider) {
        MatchStatisticsQueries instance = new MatchStatisticsQueries();
        // The provider is asked once per build, and a null result is stored unchecked.
        TertiaryEntryInjector.injectEntry(instance, sourceProvider.get());
        return instance;
    }

    public static TertiaryEntryFactory create(Provider<FirebaseDatabase> sourceProvider) {
        return new TertiaryEntryFactory(sourceProvider);
    }
}
