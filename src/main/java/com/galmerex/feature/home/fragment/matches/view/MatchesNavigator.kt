/*
 * Turns the view model's events into screen launches. Observers are registered in onAttached
 * against lifecycleOwner. A selected match opens its details activity, and a team id opens the new
 * order activity with the buy or sell action that fits the event. Each activity is started from
 * context.
 */
package com.galmerex.feature.home.fragment.matches.view

import android.arch.lifecycle.Observer
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.home.fragment.matches.MatchesFragViewModel
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity
import com.galmerex.feature.new_order.activity.view.NewOrderActivity

class MatchesNavigator(override val flow: MatchesFragViewModel.MatchesEvents) : BaseFragmentRouter<MatchesFragViewModel.MatchesEvents>(flow) {

    override fun onAttached() {
        super.onAttached()
        // Observer values are nullable, so the open methods do nothing on null instead of
        // launching.
        flow.matchSelected.observe(lifecycleOwner, Observer {
            openMatchDetails(it) })
        // Buy and sell share openNewOrder and differ only in the Order.Action they pass.
        flow.buyTeamId.observe(lifecycleOwner, Observer {
            openNewOrder(it, Order.Action.BUY) })
        flow.sellTeamId.observe(lifecycleOwner, Observer {
            openNewOrder(it, Order.Action.SELL) })
    }

    private fun openMatchDetails(overview: MatchOverview?) {
        overview?.let {
            val intent = MatchDetailsActivity.createIntent(context, overview)
            context.startActivity(intent)
        }
    }

    private fun openNewOrder(teamId: String?, action: Order.Action) {
        teamId?.let {
            val intent = NewOrderActivity.createIntent(context, teamId, action)
            context.startActivity(intent)
        }
    }

}
