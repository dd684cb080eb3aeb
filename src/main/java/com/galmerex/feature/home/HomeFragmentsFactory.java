/*
 * Builds HomeViewModelFactory objects for Dagger from eleven providers: one for the
 * HomeSessionManager and ten for the repositories behind wallet details, trading, portfolio,
 * shares, open orders, history, matches, league and group tables, and ranking. The constructor and
 * create just hold the providers. provide() and get() pass them to provideInstance, which calls
 * each provider once in field order and hands each result to the matching
 * HomeFragmentsMembersInjector setter. Each call gives a new HomeViewModelFactory; whether the
 * repositories are shared between calls depends on the providers passed in.
 */
package com.galmerex.feature.home;

import dagger.internal.Factory;

public final class HomeFragmentsFactory implements Factory {
    /**
     * Supplies a HomeSessionManager, the type HomeActivityFactory builds. It ends up in the
     * view-model factory's homeRepository field.
     */
    private final javax.inject.Provider<com.galmerex.feature.home.activity.HomeSessionManager> activityProvider;

    /**
     * Comes from the wallet feature package rather than home, and is stored as walletRepository.
     */
    private final javax.inject.Provider<com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository> detailsOverviewProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.trading.TradingRepository> tradingProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository> portfolioProvider;

    /**
     * The doubled y in the name is as written; this provider feeds injectMyShares.
     */
    private final javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository> myySharesProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository> openOrdersProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository> historyProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.matches.MatchesRepository> matchesProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.table.league.LeagueTableRepository> leagueProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.table.group.GroupsTableRepository> groupProvider;

    private final javax.inject.Provider<com.galmerex.feature.home.fragment.ranking.RankingRepository> rankingProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each parameter has a distinct Provider type, so the compiler rejects a swapped argument. The
     * order still has to match create and provideInstance, which pass the same list positionally.
     */
    public HomeFragmentsFactory(
            javax.inject.Provider<com.galmerex.feature.home.activity.HomeSessionManager> activityProvider,
            javax.inject.Provider<com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository> detailsOverviewProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.trading.TradingRepository> tradingProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository> portfolioProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository> myySharesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository> openOrdersProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository> historyProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.matches.MatchesRepository> matchesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.league.LeagueTableRepository> leagueProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.group.GroupsTableRepository> groupProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.ranking.RankingRepository> rankingProvider) {
        this.activityProvider = activityProvider;
        this.detailsOverviewProvider = detailsOverviewProvider;
        this.tradingProvider = tradingProvider;
        this.portfolioProvider = portfolioProvider;
        this.myySharesProvider = myySharesProvider;
        this.openOrdersProvider = openOrdersProvider;
        this.historyProvider = historyProvider;
        this.matchesProvider = matchesProvider;
        this.leagueProvider = leagueProvider;
        this.groupProvider = groupProvider;
        this.rankingProvider = rankingProvider;
    }

    /**
     * Resolves nothing itself; it forwards the stored providers so the instance path and the
     * static path build identically.
     */
    public HomeViewModelFactory provide() {
        return provideInstance(activityProvider, detailsOverviewProvider, tradingProvider, portfolioProvider, myySharesProvider, openOrdersProvider, historyProvider, matchesProvider, leagueProvider, groupProvider, rankingProvider);
    }

    /**
     * Static, so code holding the eleven providers can build a HomeViewModelFactory without first
     * creating a HomeFragmentsFactory.
     */
    public static HomeViewModelFactory provideInstance(
            javax.inject.Provider<com.galmerex.feature.home.activity.HomeSessionManager> activityProvider,
            javax.inject.Provider<com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository> detailsOverviewProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.trading.TradingRepository> tradingProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository> portfolioProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository> myySharesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository> openOrdersProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository> historyProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.matches.MatchesRepository> matchesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.league.LeagueTableRepository> leagueProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.group.GroupsTableRepository> groupProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.ranking.RankingRepository> rankingProvider) {
        // Created empty; each repository field stays null until its setter below runs.
        HomeViewModelFactory instance = new HomeViewModelFactory();
        // Each provider is called exactly once here, in this order. An exception from any get()
        // aborts construction, and no half-filled instance is returned.
        HomeFragmentsMembersInjector.injectActivity(instance, activityProvider.get());
        // The details overview repository is stored under the walletRepository field name.
        HomeFragmentsMembersInjector.injectWallet(instance, detailsOverviewProvider.get());
        HomeFragmentsMembersInjector.injectTrading(instance, tradingProvider.get());
        HomeFragmentsMembersInjector.injectPortfolio(instance, portfolioProvider.get());
        // Uses the myySharesProvider field, spelled as declared, for the mySharesRepository field.
        HomeFragmentsMembersInjector.injectMyShares(instance, myySharesProvider.get());
        HomeFragmentsMembersInjector.injectOpenOrders(instance, openOrdersProvider.get());
        HomeFragmentsMembersInjector.injectHistory(instance, historyProvider.get());
        HomeFragmentsMembersInjector.injectMatches(instance, matchesProvider.get());
        // League and group tables use separate providers and separate fields, set one after the
        // other.
        HomeFragmentsMembersInjector.injectLeagueTable(instance, leagueProvider.get());
        HomeFragmentsMembersInjector.injectGroupsTable(instance, groupProvider.get());
        HomeFragmentsMembersInjector.injectRanking(instance, rankingProvider.get());
        // All eleven fields have been assigned at this point.
        return instance;
    }

    /**
     * Static entry point equivalent to the constructor; it adds no checks or caching, so each call
     * gives an independent factory over the same providers.
     */
    public static HomeFragmentsFactory create(
            javax.inject.Provider<com.galmerex.feature.home.activity.HomeSessionManager> activityProvider,
            javax.inject.Provider<com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository> detailsOverviewProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.trading.TradingRepository> tradingProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository> portfolioProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository> myySharesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository> openOrdersProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository> historyProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.matches.MatchesRepository> matchesProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.league.LeagueTableRepository> leagueProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.table.group.GroupsTableRepository> groupProvider,
            javax.inject.Provider<com.galmerex.feature.home.fragment.ranking.RankingRepository> rankingProvider) {
        return new HomeFragmentsFactory(activityProvider, detailsOverviewProvider, tradingProvider, portfolioProvider, myySharesProvider, openOrdersProvider, historyProvider, matchesProvider, leagueProvider, groupProvider, rankingProvider);
    }
}
