/*
 * Binds four balance values from the view-model state to four price views in the fragment's
 * layout. Each value is observed with the decorator's lifecycle owner. On every emission, the
 * matching PriceView is looked up by id in the container view and given the new price.
 */
package com.galmerex.feature.wallet.fragment.overview.details_overview.view

import android.arch.lifecycle.Observer
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.wallet.fragment.overview.details_overview.DetailsOverviewWalletFragViewModel
import com.galmerex.ui.view.trading.PriceView

class DetailsOverviewWalletFragDecorator(override val accessor: DetailsOverviewWalletFragViewModel.BalanceState) : BaseFragmentDecorator<DetailsOverviewWalletFragViewModel.BalanceState>(accessor) {

    /**
     * The base observations run first, then one observer is added per balance. Because of the !!,
     * an emission throws if the layout lacks that view id, so the ids and the layout must stay in
     * step.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        accessor.availableBalance.observe(lifecycleOwner, Observer { price ->
            containerView.findViewById<PriceView>(ViewIds.availablePV)!!.setPrice(price)
        })
        accessor.investedBalance.observe(lifecycleOwner, Observer { price ->
            containerView.findViewById<PriceView>(ViewIds.investedPV)!!.setPrice(price)
        })
        accessor.profitBalance.observe(lifecycleOwner, Observer { price ->
            containerView.findViewById<PriceView>(ViewIds.profitPV)!!.setPrice(price)
        })
        accessor.equityBalance.observe(lifecycleOwner, Observer { price ->
            containerView.findViewById<PriceView>(ViewIds.equityPV)!!.setPrice(price)
        })
    }
}
