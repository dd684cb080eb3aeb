/*
 * Connects the cancel button to the view model's action handler. A tap only reports the click, and
 * the actual cancel request goes through cancelOrder, which the flow calls after the user
 * confirms.
 */
package com.galmerex.feature.order_details.fragment.cancel

import com.galmerex.uk.R
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.order_details.fragment.OrderDetailsFragViewModel
import com.galmerex.ui.view.ProgressButton

class CancelOrderReactor(override val events: OrderDetailsFragViewModel.ActionHandler) : BaseFragmentReactor<OrderDetailsFragViewModel.ActionHandler>(events) {

    override fun onViewReady() {
        super.onViewReady()
        // The !! throws if the inflated layout has no cancelOrderPB view.
        containerView.findViewById<ProgressButton>(R.id.cancelOrderPB)!!.setOnClickListener { events.onCancelClicked() }
    }

    fun cancelOrder() {
        events.cancelOrder()
    }
}
