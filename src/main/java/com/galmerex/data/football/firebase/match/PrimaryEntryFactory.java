/*
 * Builds a MatchDatabaseQueries and gives it the FirebaseDatabase taken from the provider. get,
 * createInstance and the static provide all end in the same path, and each call makes a new
 * MatchDatabaseQueries.
 */
package com.galmerex.data.football.firebase.match;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrimaryEntryFactory implements Factory<MatchDatabaseQueries> {
    private final Provider<FirebaseDatabase> sourceProvider;

    @Override
    public MatchDatabaseQueries get() {
        return createInstance();
    }

    public PrimaryEntryFactory(Provider<FirebaseDatabase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public MatchDatabaseQueries createInstance() {
        return provide(sourceProvider);
    }

    public static MatchDatabaseQueries provide(Provider<FirebaseDatabase> sourceProvider) {
        MatchDatabaseQueries instance = new MatchDatabaseQueries();
        // The provider is asked once per build, and whatever it returns, null included, is stored
        // unchecked.
        PrimaryEntryInjector.injectEntry(instance, sourceProvider.get());
        return instance;
    }

    public static PrimaryEntryFactory create(Provider<FirebaseDatabase> sourceProvider) {
        return new PrimaryEntryFactory(sourceProvider);
    }
}
