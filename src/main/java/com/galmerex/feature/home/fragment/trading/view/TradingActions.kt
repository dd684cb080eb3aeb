/*
 * Opens the new order screen with the team id and BUY or SELL from the view model's two selection
 * events, one observer for each.
 */
package com.galmerex.feature.home.fragment.trading.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.home.fragment.trading.TradingFragViewModel
import com.galmerex.feature.new_order.activity.view.NewOrderActivity

class TradingActions(override val flow: TradingFragViewModel.SelectionFlow) : BaseFragmentRouter<TradingFragViewModel.SelectionFlow>(flow) {
    override fun onAttached() {
        // The observers are tied to lifecycleOwner, so no event is handled after that owner is
        // destroyed.
        super.onAttached()
        flow.buyEvents.observe(lifecycleOwner, Observer {
                // A null value starts nothing, so only a posted team id opens an order.
                if (it != null)
                    startNewOrder(it, Order.Action.BUY)
            })
        flow.sellEvents.observe(lifecycleOwner, Observer {
                if (it != null)
                    startNewOrder(it, Order.Action.SELL)
            })
    }

    private fun startNewOrder(teamId: String, action: Order.Action) {
        context.startActivity(NewOrderActivity.createIntent(context, teamId, action))
    }
}
