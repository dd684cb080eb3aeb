/*
 * Builds a MatchOverviewQueries and gives it the FirebaseDatabase taken from the provider. get,
 * createInstance and the static provide all share this path, and each call makes a new
 * MatchOverviewQueries.
 */
package com.galmerex.data.matchoverview.live;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondaryEntryFactory implements Factory<MatchOverviewQueries> {
    private final Provider<FirebaseDatabase> sourceProvider;

    @Override
    public MatchOverviewQueries get() {
        return createInstance();
    }

    public SecondaryEntryFactory(Provider<FirebaseDatabase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchOverviewQueries createInstance() {
        return provide(sourceProvider);
    }

    public static MatchOverviewQueries provide(Provider<FirebaseDatabase> sourceProvider) {
        MatchOverviewQueries instance = new MatchOverviewQueries();
        // The provider is asked once per build, and its result is stored without a null check.
        SecondaryEntryInjector.injectEntry(instance, sourceProvider.get());
        return instance;
    }

    public static SecondaryEntryFactory create(Provider<FirebaseDatabase> sourceProvider) {
        return new SecondaryEntryFactory(sourceProvider);
    }
}
