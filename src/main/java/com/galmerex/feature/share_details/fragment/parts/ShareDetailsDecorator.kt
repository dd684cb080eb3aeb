/*
 * Copies the six observable fields of the view model's share-details state into the fragment's
 * text and price views, each observer bound to the decorator's lifecycle owner after the base
 * class registers its own observers.
 */
package com.galmerex.feature.share_details.fragment.parts

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.share_details.fragment.ShareDetailsFragViewModel
import kotlinx.android.synthetic.main.share_details_fragment.*

class ShareDetailsDecorator(override val accessor: ShareDetailsFragViewModel.ShareDetailsState) : BaseFragmentDecorator<ShareDetailsFragViewModel.ShareDetailsState>(accessor) {

    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are skipped by ?.let, so a cleared value leaves the previous text or
        // price on screen rather than blanking it.
        accessor.teamName.observe(lifecycleOwner) { it?.let {
            teamNameTV.text = it
        } }
        accessor.amount.observe(lifecycleOwner) { it?.let {
            // The amount is shown through toString with no formatting, so 12 appears as "12".
            sharesAmountTV.text = it.toString()
        } }
        accessor.invested.observe(lifecycleOwner) { it?.let {
            investedPV.setPrice(it)
        } }
        accessor.profit.observe(lifecycleOwner) { it?.let {
            profitLossPV.setPrice(it)
        } }
        accessor.averagePricePerShare.observe(lifecycleOwner) { it?.let {
            averagePricePV.setPrice(it)
        } }
        accessor.currentPrice.observe(lifecycleOwner) { it?.let {
            currentPricePV.setPrice(it)
        } }
    }
}
