/*
 * Builds a LeagueTableSource and fills four fields from four providers: a LeagueTableRepository,
 * TeamSharesSteps, a MatchLiveDataFactory and a MatchOverviewLiveFactory. The provider field names
 * carry no link to their types, so go by the types. The four injections run in a fixed order on a
 * freshly made object, and each get makes a new LeagueTableSource.
 */
package com.galmerex.data.football.league.tables;

import com.galmerex.data.matchoverview.live.MatchOverviewLiveFactory;
import com.galmerex.data.football.matches.query.MatchLiveDataFactory;
import com.galmerex.data.teamtrading.TeamSharesSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleRecordFactory implements Factory<LeagueTableSource> {
    /**
     * Supplies the LeagueTableRepository that ends up in the tableSteps field.
     */
    private final Provider<LeagueTableRepository> sourceProvider;

    /**
     * Supplies the TeamSharesSteps that ends up in the sharesSteps field.
     */
    private final Provider<TeamSharesSteps> authProvider;

    /**
     * Supplies the MatchLiveDataFactory stored in the matchesSteps field.
     */
    private final Provider<MatchLiveDataFactory> cacheProvider;

    /**
     * Supplies the MatchOverviewLiveFactory stored in the matchOverviewsSteps field.
     */
    private final Provider<MatchOverviewLiveFactory> mapperProvider;

    @Override
    public LeagueTableSource get() {
        return createInstance();
    }

    /**
     * The argument order must match create and provide. All four types differ, so passing them in
     * the wrong order fails to compile.
     */
    public ModuleRecordFactory(Provider<LeagueTableRepository> sourceProvider, Provider<TeamSharesSteps> authProvider, Provider<MatchLiveDataFactory> cacheProvider, Provider<MatchOverviewLiveFactory> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.authProvider = authProvider;
        this.cacheProvider = cacheProvider;
        this.mapperProvider = mapperProvider;
    }

    public LeagueTableSource createInstance() {
        return provide(sourceProvider, authProvider, cacheProvider, mapperProvider);
    }

    public static LeagueTableSource provide(Provider<LeagueTableRepository> sourceProvider, Provider<TeamSharesSteps> authProvider, Provider<MatchLiveDataFactory> cacheProvider, Provider<MatchOverviewLiveFactory> mapperProvider) {
        LeagueTableSource instance = new LeagueTableSource();
        // Each provider is asked once, in this order. If one throws, the half-filled instance is
        // never returned and the exception reaches the caller.
        ModuleRecordInjector.injectTableSteps(instance, sourceProvider.get());
        ModuleRecordInjector.injectSharesSteps(instance, authProvider.get());
        ModuleRecordInjector.injectCache(instance, cacheProvider.get());
        ModuleRecordInjector.injectMapper(instance, mapperProvider.get());
        return instance;
    }

    public static ModuleRecordFactory create(Provider<LeagueTableRepository> sourceProvider, Provider<TeamSharesSteps> authProvider, Provider<MatchLiveDataFactory> cacheProvider, Provider<MatchOverviewLiveFactory> mapperProvider) {
        return new ModuleRecordFactory(sourceProvider, authProvider, cacheProvider, mapperProvider);
    }
}
