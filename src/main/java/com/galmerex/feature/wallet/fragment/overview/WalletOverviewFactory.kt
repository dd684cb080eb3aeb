/*
 * Picks the wallet overview fragment for an account type: a real-money account gets the real-money
 * overview, and every other type gets the free-to-play one.
 */
package com.galmerex.feature.wallet.fragment.overview

import android.support.v4.app.Fragment
import com.galmerex.data.di.injection.AccountType
import com.galmerex.feature.wallet.fragment.overview.free_to_play.view.FreeToPlayOverviewWalletFragment
import com.galmerex.feature.wallet.fragment.overview.real_money.view.RealMoneyOverviewWalletFragment

abstract class WalletOverviewFactory {
    companion object {
        /**
         * Lets Java callers call WalletOverviewFactory.create directly rather than through
         * Companion.
         */
        @JvmStatic
        fun create(accountType: AccountType): Fragment {
            return if (accountType == AccountType.REAL_MONEY)
                RealMoneyOverviewWalletFragment.create()
            else FreeToPlayOverviewWalletFragment.newInstance()
        }
    }
}
