/*
 * Turns buy and sell requests from Actions into launches of NewOrderActivity, passing the team id
 * and the matching Order.Action.
 */
package com.galmerex.feature.match_details.fragment.stock.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.match_details.fragment.stock.MatchStockFragViewModel
import com.galmerex.feature.new_order.activity.view.NewOrderActivity

class MatchStockFragRouter(override val flow: MatchStockFragViewModel.Actions) : BaseFragmentRouter<MatchStockFragViewModel.Actions>(flow) {
    override fun onAttached() {
        super.onAttached()

        flow.apply {
            // The observers are registered on attach and bound to lifecycleOwner. A null value is
            // ignored, so only a real team id opens an order screen.
            buyRequests.observe(lifecycleOwner, Observer {
                if (it != null) openNewOrder(it, Order.Action.BUY)
            })
            sellRequests.observe(lifecycleOwner, Observer {
                if (it != null) openNewOrder(it, Order.Action.SELL)
            })
        }
    }

    /**
     * For example, a sell tap on the home view arrives here as the home team's id with
     * Order.Action.SELL.
     */
    private fun openNewOrder(teamId: String, action: Order.Action) {
        NewOrderActivity.createIntent(context, teamId, action).apply {
            context.startActivity(this)
        }
    }
}
