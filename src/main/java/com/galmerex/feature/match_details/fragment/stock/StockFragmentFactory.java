/*
 * Builds MatchStockRepository objects for Dagger. Each get() creates a fresh instance with its
 * no-argument constructor, then pulls one value from each of seven providers and stores it on that
 * instance. The FlagStore and the NetworkStateReceiver are handed to StateInjector. The trading
 * steps, the live match data, both teams and the match id go through StockFragmentInjector.
 * create() and the constructor only keep the providers, so no provider is called until get() runs.
 */
package com.galmerex.feature.match_details.fragment.stock;

import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;
import com.galmerex.data.football.firebase.match.MatchLiveDataProvider;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.teamtrading.TeamTradingSteps;
import com.galmerex.architecture.base.StateInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockFragmentFactory implements Factory<MatchStockRepository> {
    private final Provider<FlagStore> repository;
    private final Provider<NetworkStateReceiver> schedulers;
    private final Provider<TeamTradingSteps> orderSource;
    private final Provider<MatchLiveDataProvider> orderMapper;
    /**
     * homeTeam and awayTeam share the type Provider<Team>, so the compiler cannot catch the two
     * being swapped in the constructor or in create(). The argument position alone decides which
     * team becomes the home side.
     */
    private final Provider<Team> homeTeam;
    private final Provider<Team> awayTeam;
    private final Provider<String> matchId;

    public StockFragmentFactory(Provider<FlagStore> repository, Provider<NetworkStateReceiver> schedulers,
                                Provider<TeamTradingSteps> orderSource, Provider<MatchLiveDataProvider> orderMapper,
                                Provider<Team> homeTeam, Provider<Team> awayTeam, Provider<String> matchId) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.orderSource = orderSource;
        this.orderMapper = orderMapper;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.matchId = matchId;
    }

    @Override
    public MatchStockRepository get() {
        // Nothing is cached here, so every call builds a new MatchStockRepository and calls every
        // provider again. Whether those providers return shared objects depends on their own
        // bindings.
        return createFragment();
    }

    public MatchStockRepository createFragment() {
        return newInstance(repository, schedulers, orderSource, orderMapper, homeTeam, awayTeam, matchId);
    }

    public static MatchStockRepository newInstance(Provider<FlagStore> repository,
                                                   Provider<NetworkStateReceiver> schedulers,
                                                   Provider<TeamTradingSteps> orderSource,
                                                   Provider<MatchLiveDataProvider> orderMapper,
                                                   Provider<Team> homeTeam,
                                                   Provider<Team> awayTeam,
                                                   Provider<String> matchId) {

        // The injected values are set only after construction, so they are not yet present while
        // the MatchStockRepository constructor runs.
        MatchStockRepository matchStockRepository = new MatchStockRepository();
        // Providers are called in the order listed. If one throws, the calls before it have
        // already happened and no instance is returned.
        StateInjector.setFlagStore(matchStockRepository, repository.get());
        StateInjector.setNetworkHelper(matchStockRepository, schedulers.get());
        StockFragmentInjector.setTeamSharesFlow(matchStockRepository, orderSource.get());
        StockFragmentInjector.setOrderMapper(matchStockRepository, orderMapper.get());
        StockFragmentInjector.setHomeTeam(matchStockRepository, homeTeam.get());
        StockFragmentInjector.setAwayTeam(matchStockRepository, awayTeam.get());
        StockFragmentInjector.setMatchId(matchStockRepository, matchId.get());
        return matchStockRepository;
    }

    public static StockFragmentFactory create(
            Provider<FlagStore> repository,
            Provider<NetworkStateReceiver> schedulers,
            Provider<TeamTradingSteps> orderSource,
            Provider<MatchLiveDataProvider> orderMapper,
            Provider<Team> homeTeam,
            Provider<Team> awayTeam,
            Provider<String> matchId) {
        return new StockFragmentFactory(
                repository,
                schedulers,
                orderSource,
                orderMapper,
                homeTeam,
                awayTeam,
                matchId
        );
    }
}
