/*
 * Builds a LeagueQueries and sets its firebaseDatabase field from the provider. It is the first
 * step of the league chain, which goes on to LeagueTableRepository and then LeagueTableSource.
 */
package com.galmerex.data.football.league.tables;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleEntryFactory implements Factory<LeagueQueries> {
    private final Provider<FirebaseDatabase> sourceProvider;

    @Override
    public LeagueQueries get() {
        return createInstance();
    }

    public ModuleEntryFactory(Provider<FirebaseDatabase> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public LeagueQueries createInstance() {
        return provide(sourceProvider);
    }

    public static LeagueQueries provide(Provider<FirebaseDatabase> sourceProvider) {
        LeagueQueries instance = new LeagueQueries();
        // The database comes from one provider get per build and is stored without a null check.
        ModuleEntryInjector.injectEntry(instance, sourceProvider.get());
        return instance;
    }

    public static ModuleEntryFactory create(Provider<FirebaseDatabase> sourceProvider) {
        return new ModuleEntryFactory(sourceProvider);
    }
}
