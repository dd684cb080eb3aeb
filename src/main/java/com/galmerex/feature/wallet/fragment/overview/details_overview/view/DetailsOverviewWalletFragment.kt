/*
 * Fragment that shows the balance details. The base fragment gets the view-model class and the
 * layout to inflate, and a decorator built from the view model's notifications fills that layout
 * with balances.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewWalletFragViewModel
import com.galmerex.uk.R

class DetailsOverviewWalletFragment : BaseFragment<DetailsOverviewWalletFragViewModel>() {

    companion object {
        private val TAG: String = DetailsOverviewWalletFragment::class.java.simpleName
        fun getTag() = TAG

        fun newInstance() = DetailsOverviewWalletFragment()
    }

    override val viewModelClass = DetailsOverviewWalletFragViewModel::class
    override val layoutResId = R.layout.wallet_overview_details_fragment
    /**
     * Built lazily so that viewModel is read only on first use of the decorator, once the view
     * model exists.
     */
    override val decorator: DetailsOverviewWalletFragDecorator by lazy {
        DetailsOverviewWalletFragDecorator(viewModel.notifications)
    }
}
