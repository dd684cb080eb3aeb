/*
 * Builds the home screen's view models and the three wallet overview view models, passing each the
 * repository it needs. The injector fills the repository fields after the empty constructor runs,
 * so create depends on every field being set; reading one first throws because they are lateinit.
 * create checks the requested class against each known view model in turn and builds the first
 * match. Any other class is passed on to BaseViewModelFactory.
 */
package com.galmerex.feature.home

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.home.activity.HomeActViewModel
import com.galmerex.feature.home.activity.HomeActivityFragmentViewModel
import com.galmerex.feature.home.activity.HomeSessionManager
import com.galmerex.feature.home.fragment.matches.MatchesFragViewModel
import com.galmerex.feature.home.fragment.matches.MatchesRepository
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragViewModel
import com.galmerex.feature.home.fragment.portfolio.history.HistoryRepository
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragViewModel
import com.galmerex.feature.home.fragment.portfolio.my_shares.SharesRepository
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragViewModel
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersRepository
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioFragViewModel
import com.galmerex.feature.home.fragment.portfolio.portfolio.PortfolioRepository
import com.galmerex.feature.home.fragment.ranking.RankingFragViewModel
import com.galmerex.feature.home.fragment.ranking.RankingRepository
import com.galmerex.feature.home.fragment.table.group.GroupsTableFragViewModel
import com.galmerex.feature.home.fragment.table.group.GroupsTableRepository
import com.galmerex.feature.home.fragment.table.league.LeagueTableFragViewModel
import com.galmerex.feature.home.fragment.table.league.LeagueTableRepository
import com.galmerex.feature.home.fragment.trading.TradingFragViewModel
import com.galmerex.feature.home.fragment.trading.TradingRepository
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewWalletFragViewModel
import com.galmerex.feature.wallet.fragment.overview.free_to_play.FreeToPlayOverviewWalletFragViewModel
import com.galmerex.feature.wallet.fragment.overview.real_money.RealMoneyOverviewWalletFragViewModel

import javax.inject.Inject

class HomeViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    // region Home activity dependencies
    @Inject
    lateinit var homeRepository: HomeSessionManager
    // endregion

    // region Wallet repository
    @Inject
    lateinit var walletRepository: DetailsOverviewRepository
    // endregion

    // region Trading repository
    @Inject
    lateinit var tradingRepository: TradingRepository
    // endregion

    // region Portfolio repositories
    @Inject
    lateinit var portfolioRepository: PortfolioRepository
    /**
     * Each portfolio sub-screen has its own repository, and create passes each one only to its
     * matching view model.
     */
    @Inject
    lateinit var mySharesRepository: SharesRepository
    @Inject
    lateinit var openOrdersRepository: OpenOrdersRepository
    @Inject
    lateinit var historyRepository: HistoryRepository

    // endregion

    // region Matches fragment dependencies
    @Inject
    lateinit var matchesRepository: MatchesRepository
    // endregion

    // region League table repositories
    @Inject
    lateinit var leagueTableRepository: LeagueTableRepository
    /**
     * The groups table and the league table each get their own repository.
     */
    @Inject
    lateinit var groupsTableRepository: GroupsTableRepository
    // endregion

    // region Ranking repository
    @Inject
    lateinit var rankingRepository: RankingRepository
    // endregion

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so branch order counts: a request for ViewModel itself would match the first branch and
        // return a HomeActViewModel.
        val viewModel = when {
            modelClass.isAssignableFrom(HomeActViewModel::class.java) -> HomeActViewModel(homeRepository)
            modelClass.isAssignableFrom(TradingFragViewModel::class.java) -> TradingFragViewModel(tradingRepository)
            // All three wallet overview view models receive the same walletRepository instance
            // held by this factory.
            modelClass.isAssignableFrom(DetailsOverviewWalletFragViewModel::class.java) -> DetailsOverviewWalletFragViewModel(walletRepository)
            modelClass.isAssignableFrom(FreeToPlayOverviewWalletFragViewModel::class.java) -> FreeToPlayOverviewWalletFragViewModel(walletRepository)
            modelClass.isAssignableFrom(RealMoneyOverviewWalletFragViewModel::class.java) -> RealMoneyOverviewWalletFragViewModel(walletRepository)
            modelClass.isAssignableFrom(PortfolioFragViewModel::class.java) -> PortfolioFragViewModel(portfolioRepository)
            modelClass.isAssignableFrom(MySharesFragViewModel::class.java) -> MySharesFragViewModel(mySharesRepository)
            modelClass.isAssignableFrom(OpenOrdersFragViewModel::class.java) -> OpenOrdersFragViewModel(openOrdersRepository)
            modelClass.isAssignableFrom(HistoryFragViewModel::class.java) -> HistoryFragViewModel(historyRepository)
            modelClass.isAssignableFrom(GroupsTableFragViewModel::class.java) -> GroupsTableFragViewModel(groupsTableRepository)
            modelClass.isAssignableFrom(LeagueTableFragViewModel::class.java) -> LeagueTableFragViewModel(leagueTableRepository)
            modelClass.isAssignableFrom(MatchesFragViewModel::class.java) -> MatchesFragViewModel(matchesRepository)
            modelClass.isAssignableFrom(RankingFragViewModel::class.java) -> RankingFragViewModel(rankingRepository)
            // This is the only branch that builds its view model without a repository.
            modelClass.isAssignableFrom(HomeActivityFragmentViewModel::class.java) -> HomeActivityFragmentViewModel()
            else -> super.create<T>(modelClass)
        }
        // Each branch yields a concrete view model type, so the cast to T is unchecked; the
        // isAssignableFrom guards make it hold for the listed classes.
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

}
