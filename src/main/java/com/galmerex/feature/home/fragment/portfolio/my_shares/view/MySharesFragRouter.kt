/*
 * Turns click events from the view model's click flow into navigation. Once attached, it observes
 * three streams with the fragment's lifecycle owner, and each event starts an activity from the
 * router's context. A null payload is dropped, so no screen opens for it.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragViewModel
import com.galmerex.feature.new_order.activity.view.NewOrderActivity
import com.galmerex.feature.share_details.activity.view.ShareDetailsActivity

class MySharesFragRouter(override val flow: MySharesFragViewModel.ShareClicks) : BaseFragmentRouter<MySharesFragViewModel.ShareClicks>(flow) {


    override fun onAttached() {
        super.onAttached()
        // Buy and sell clicks open a new order, share clicks open the share details
        flow.teamClicks.observe(lifecycleOwner, Observer { symbol -> startNewOrder(symbol, Order.Action.BUY) })
        flow.teamLogoClicks.observe(lifecycleOwner, Observer { symbol -> startNewOrder(symbol, Order.Action.SELL) })
        flow.shareClicks.observe(lifecycleOwner, Observer { share -> startShareDetails(share) })
    }


    /**
     * A null symbol skips the call, so no order screen starts.
     */
    private fun startNewOrder(symbol: String?, initialAction: Order.Action) {
        symbol?.let {
            context.startActivity(NewOrderActivity.createIntent(context,
                    it,
                    initialAction)
            )
        }
    }


    /**
     * Passes the whole owned share to the details screen and ignores a null share.
     */
    private fun startShareDetails(share: OwnedShare?) {
        share?.let { context.startActivity(ShareDetailsActivity.createIntent(context, it)) }
    }

}
