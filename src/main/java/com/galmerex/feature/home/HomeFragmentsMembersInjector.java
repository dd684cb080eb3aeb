/*
 * Holds one static setter per HomeViewModelFactory dependency. Each setter assigns its argument
 * straight to the matching field, so those fields must be reachable from this package.
 * HomeFragmentsFactory.provideInstance calls all eleven in turn on a fresh instance. The setters
 * do no null checks, and calling one again replaces the earlier value.
 */
package com.galmerex.feature.home;

public final class HomeFragmentsMembersInjector {

    /**
     * The session manager goes into a field named homeRepository, although the method is called
     * injectActivity.
     */
    public static void injectActivity(HomeViewModelFactory instance, com.galmerex.feature.home.activity.HomeSessionManager homeRepository) {
        instance.homeRepository = homeRepository;
    }

    /**
     * The method name says wallet, but the value is a DetailsOverviewRepository from the wallet
     * feature's overview package.
     */
    public static void injectWallet(HomeViewModelFactory instance,
            com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository walletRepository) {
        instance.walletRepository = walletRepository;
    }

    public static void injectTrading(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.trading.TradingRepository tradingRepository) {
        instance.tradingRepository = tradingRepository;
    }

    public static void injectPortfolio(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository portfolioRepository) {
        instance.portfolioRepository = portfolioRepository;
    }

    /**
     * The shares repository lands in mySharesRepository; HomeFragmentsFactory supplies it from
     * myySharesProvider.
     */
    public static void injectMyShares(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository mySharesRepository) {
        instance.mySharesRepository = mySharesRepository;
    }

    public static void injectOpenOrders(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository openOrdersRepository) {
        instance.openOrdersRepository = openOrdersRepository;
    }

    public static void injectHistory(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository historyRepository) {
        instance.historyRepository = historyRepository;
    }

    public static void injectMatches(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.matches.MatchesRepository matchesRepository) {
        instance.matchesRepository = matchesRepository;
    }

    /**
     * League and group tables have separate setters and fields, so a change to one table type
     * leaves the other untouched.
     */
    public static void injectLeagueTable(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.table.league.LeagueTableRepository leagueTableRepository) {
        instance.leagueTableRepository = leagueTableRepository;
    }

    public static void injectGroupsTable(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.table.group.GroupsTableRepository groupsTableRepository) {
        instance.groupsTableRepository = groupsTableRepository;
    }

    /**
     * Ranking is the last setter HomeFragmentsFactory calls; after it returns, the instance is
     * complete.
     */
    public static void injectRanking(HomeViewModelFactory instance,
            com.galmerex.feature.home.fragment.ranking.RankingRepository rankingRepository) {
        instance.rankingRepository = rankingRepository;
    }
}
