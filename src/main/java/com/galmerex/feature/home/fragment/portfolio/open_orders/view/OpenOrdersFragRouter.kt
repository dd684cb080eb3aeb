/*
 * Opens the order-details screen, as an ACTIVE order, for each order posted on OrderFlow's live
 * event.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragViewModel
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity

class OpenOrdersFragRouter(override val flow: OpenOrdersFragViewModel.OrderFlow) : BaseFragmentRouter<OpenOrdersFragViewModel.OrderFlow>(flow) {

    override fun onAttached() {
        super.onAttached()
        // The observer is registered in onAttached and bound to lifecycleOwner, so it only
        // delivers while that owner is active.
        flow.orderLiveData.observe(lifecycleOwner, Observer { order ->
            order?.let {
                val intent = OrderDetailsActivity.createIntent(
                    context, it, OrderDetailsActivity.OrderType.ACTIVE)
                context.startActivity(intent)
            }
        })
    }

}
