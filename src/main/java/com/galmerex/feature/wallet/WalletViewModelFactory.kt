/*
 * Builds the wallet screens' view models for the Android lifecycle framework, handing each one the
 * repository it needs. The repositories are field-injected into this factory, and create checks
 * the requested class against a fixed list of view model types in order. It constructs the first
 * match and leaves every other type to the base factory. The free-to-play, real-money and details
 * overview view models share the one details repository instance held here.
 */
package com.galmerex.feature.wallet

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.home.activity.HomeActivityFragmentViewModel
import com.galmerex.feature.wallet.activity.WalletActViewModel
import com.galmerex.feature.wallet.activity.WalletRepository
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragViewModel
import com.galmerex.feature.wallet.fragment.bonuses.BonusesRepository
import com.galmerex.feature.wallet.fragment.completed.CompletedFragViewModel
import com.galmerex.feature.wallet.fragment.completed.CompletedRepository
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewRepository
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewWalletFragViewModel
import com.galmerex.feature.wallet.fragment.overview.free_to_play.FreeToPlayOverviewWalletFragViewModel
import com.galmerex.feature.wallet.fragment.overview.real_money.RealMoneyOverviewWalletFragViewModel
import com.galmerex.feature.wallet.fragment.pending.PendingFragViewModel
import com.galmerex.feature.wallet.fragment.pending.PendingRepository
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsFragViewModel
import com.galmerex.feature.wallet.fragment.sb_points.SBPointsRepository
import javax.inject.Inject

/**
 * Constructed empty by the injector; the lateinit repositories below are set afterwards, so create
 * must not run before injection finishes or Kotlin throws UninitializedPropertyAccessException.
 */
class WalletViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    @Inject
    lateinit var walletRepository: WalletRepository

    @Inject
    lateinit var overviewWalletRepository: DetailsOverviewRepository

    @Inject
    lateinit var pendingRepository: PendingRepository

    @Inject
    lateinit var completedRepository: CompletedRepository

    @Inject
    lateinit var sbPointsRepository: SBPointsRepository

    @Inject
    lateinit var bonusesRepository: BonusesRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel: T =

            if (modelClass.isAssignableFrom(WalletActViewModel::class.java)) {
                WalletActViewModel(walletRepository) as T

            } else if (modelClass.isAssignableFrom(DetailsOverviewWalletFragViewModel::class.java)) {
                DetailsOverviewWalletFragViewModel(overviewWalletRepository) as T

            } else if (modelClass.isAssignableFrom(FreeToPlayOverviewWalletFragViewModel::class.java)) {
                FreeToPlayOverviewWalletFragViewModel(overviewWalletRepository) as T

            } else if (modelClass.isAssignableFrom(RealMoneyOverviewWalletFragViewModel::class.java)) {
                RealMoneyOverviewWalletFragViewModel(overviewWalletRepository) as T

            } else if (modelClass.isAssignableFrom(PendingFragViewModel::class.java)) {
                PendingFragViewModel(pendingRepository) as T

            } else if (modelClass.isAssignableFrom(CompletedFragViewModel::class.java)) {
                CompletedFragViewModel(completedRepository) as T

            } else if (modelClass.isAssignableFrom(SBPointsFragViewModel::class.java)) {
                SBPointsFragViewModel(sbPointsRepository) as T

            } else if (modelClass.isAssignableFrom(BonusesFragViewModel::class.java)) {
                BonusesFragViewModel(bonusesRepository) as T

            } else if (modelClass.isAssignableFrom(HomeActivityFragmentViewModel::class.java)) {
                // Built with no repository, unlike the other listed view models.
                HomeActivityFragmentViewModel() as T

            } else {
                // Types not listed above are handled by BaseViewModelFactory.create.
                super.create(modelClass)

            }

        return viewModel
    }
}
