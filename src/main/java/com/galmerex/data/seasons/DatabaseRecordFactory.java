/*
 * Builds a SeasonQueries and sets its firebaseDatabase field from the provider. get,
 * createInstance and the static provide all end in the same path, and each call makes a new
 * SeasonQueries.
 */
package com.galmerex.data.seasons;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRecordFactory implements Factory<SeasonQueries> {
    private final Provider<FirebaseDatabase> sourceProvider;

    @Override
    public SeasonQueries get() {
        return createInstance();
    }

    public DatabaseRecordFactory(Provider<FirebaseDatabase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public SeasonQueries createInstance() {
        return provide(sourceProvider);
    }

    public static SeasonQueries provide(Provider<FirebaseDatabase> sourceProvider) {
        SeasonQueries instance = new SeasonQueries();
        // The provider is asked once per build, and its result is stored without a null check.
        DatabaseRecordInjector.injectDatabase(instance, sourceProvider.get());
        return instance;
    }

    public static DatabaseRecordFactory create(Provider<FirebaseDatabase> sourceProvider) {
        return new DatabaseRecordFactory(sourceProvider);
    }
}
