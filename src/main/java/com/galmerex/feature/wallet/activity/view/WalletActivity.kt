/*
 * Hosts the wallet screen. The base activity receives the layout and view model class, plus three
 * helpers: a decorator for titles, a reactor for actions and a router for events. Each helper gets
 * its own facet of the same view model. After base setup, onCreate places the overview fragment in
 * its container.
 */
package com.galmerex.feature.wallet.activity.view

import android.os.Bundle
import com.galmerex.architecture.kotlin.view.base.BaseActivity
import com.galmerex.feature.wallet.activity.WalletActViewModel
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment
import com.galmerex.ui.util.FragmentUtils
import com.galmerex.uk.R

class WalletActivity : BaseActivity<WalletActViewModel>() {

    override val layoutId = R.layout.wallet_activity

    override val viewModelClass = WalletActViewModel::class

    /**
     * The lazy delegates read viewModel only when a helper is first used, not when the activity is
     * constructed.
     */
    override val decorator: WalletActDecorator by lazy {
        WalletActDecorator(viewModel.titles)
    }

    override val reactor: WalletActReactor by lazy {
        WalletActReactor(viewModel.actions)
    }

    override val router: WalletActRouter by lazy {
        WalletActRouter(viewModel.events)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOverviewFragment()
    }

    private fun showOverviewFragment() {
        // Passing a lambda instead of an instance lets the helper decide whether a new overview
        // fragment has to be built at all.
        FragmentUtils.findOrAddFragment(supportFragmentManager, R.id.walletOverviewFragment) {
            DetailsOverviewWalletFragment.newInstance()
        }
    }
}
