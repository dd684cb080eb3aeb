/*
 * Free-to-play wallet overview screen that hosts the balance details as a child fragment inside
 * its own layout. On creation it passes its child fragment manager and the walletOverviewFragment
 * container to FragmentUtils, which places a DetailsOverviewWalletFragment there.
 */
package com.galmerex.feature.wallet.fragment.overview.free_to_play.view

import android.os.Bundle
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.wallet.fragment.overview.details_overview.view.DetailsOverviewWalletFragment
import com.galmerex.feature.wallet.fragment.overview.free_to_play.FreeToPlayOverviewWalletFragViewModel
import com.galmerex.ui.util.FragmentUtils
import com.galmerex.uk.R

open class FreeToPlayOverviewWalletFragment : BaseFragment<FreeToPlayOverviewWalletFragViewModel>() {

    companion object {
        fun newInstance() = FreeToPlayOverviewWalletFragment()
    }

    override val viewModelClass = FreeToPlayOverviewWalletFragViewModel::class
    override val layoutResId = R.layout.wallet_overview_free_to_play_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the child fragment manager is ready when the details
        // fragment is placed.
        setupWalletOverview()
    }

    private fun setupWalletOverview() {
        // A factory lambda is passed rather than an instance, so newInstance() runs only when the
        // helper invokes it.
        FragmentUtils.findOrAddFragment(
            childFragmentManager,
            R.id.walletOverviewFragment,
            FragmentUtils.FragmentFactory { DetailsOverviewWalletFragment.newInstance() })
    }
}
