package com.galmerex.feature.wallet.fragment.overview.real_money.view

import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment

// WalletOverviewFactory's REAL_MONEY choice: the same balance overview (the account type is never stored, so the app does not reach it)
open class RealMoneyOverviewWalletFragment : FreeToPlayOverviewWalletFragment() {

    /**
     * Returns a new instance on each call; the class adds nothing to its parent's behaviour.
     */
    companion object {
        fun create() = RealMoneyOverviewWalletFragment()
    }
}
