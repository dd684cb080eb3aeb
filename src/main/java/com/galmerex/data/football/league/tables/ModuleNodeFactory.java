/*
 * Builds a LeagueTableRepository and stores a LeagueQueries from the provider in its tableQueries
 * field. Each get makes a new repository, and the provider decides whether the queries object is
 * new or shared.
 */
package com.galmerex.data.football.league.tables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleNodeFactory implements Factory<LeagueTableRepository> {
    private final Provider<LeagueQueries> sourceProvider;

    @Override
    public LeagueTableRepository get() {
        return createInstance();
    }

    public ModuleNodeFactory(Provider<LeagueQueries> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public LeagueTableRepository createInstance() {
        return provide(sourceProvider);
    }

    public static LeagueTableRepository provide(Provider<LeagueQueries> sourceProvider) {
        LeagueTableRepository instance = new LeagueTableRepository();
        // The field is set after the constructor returns, so the constructor sees tableQueries
        // unset.
        ModuleNodeInjector.injectNode(instance, sourceProvider.get());
        return instance;
    }

    public static ModuleNodeFactory create(Provider<LeagueQueries> sourceProvider) {
        return new ModuleNodeFactory(sourceProvider);
    }
}
