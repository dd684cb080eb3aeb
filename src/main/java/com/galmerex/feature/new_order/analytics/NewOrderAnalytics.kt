/*
 * Sends an AppsFlyer event when the server response body for an order is intercepted. setEventData
 * must run before the response arrives, because interceptData calls trackOrder, which reads the
 * lateinit eventData. A first order, or an unknown first-order state, fires first_new_order and
 * marks that state done. Later orders fire new_order_buy or new_order_sell. Every event carries
 * the order fields plus estimates derived from price and amount.
 */
package com.galmerex.feature.new_order.analytics

import com.galmerex.architecture.base.ServerCallbackInterceptor
import com.galmerex.data.analytics.AppsFlyerTracker
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share
import com.galmerex.ui.text.multiplyByInt

import javax.inject.Inject

import okhttp3.ResponseBody as ad

class NewOrderAnalytics @Inject constructor() : ServerCallbackInterceptor<ad>() {

    @Inject
    lateinit var appsFlyer: AppsFlyerTracker

    private data class EventData(
        val currentShare: Share?, val teamName: String?, val teamId: String,
        val type: Order.Type, val action: Order.Action, val amount: Int,
        val allOrNothing: Boolean, val limitPrice: Float?
    )

    /**
     * Each setEventData call replaces this, and reading it before the first call throws.
     */
    private lateinit var eventData: EventData

    fun setEventData(currentShare: Share?, teamName: String?,
                     teamId: String, type: Order.Type, action: Order.Action,
                     amount: Int, allOrNothing: Boolean, limitPrice: Float?) {
        eventData = EventData(currentShare, teamName, teamId, type, action, amount, allOrNothing, limitPrice)
    }

    override fun interceptData(response: ad): Boolean {
        trackOrder()
        // Tracking runs before delegating, so the event is sent whatever the base returns.
        return super.interceptData(response)
    }

    private fun trackOrder() {
        val eventParams = buildEventParams()
        val isFirstOrder = appsFlyer.isFirstOrder()
        // An unknown state (null) is treated as a first order
        when (isFirstOrder != false) {
            true -> {
                // Marked before tracking so that later orders take the buy/sell branch.
                appsFlyer.markFirstOrderDone()
                appsFlyer.trackEvent("first_new_order", eventParams)
            }
            else -> when(eventData.action == Order.Action.BUY) {
                true -> appsFlyer.trackEvent("new_order_buy", eventParams)
                else -> appsFlyer.trackEvent("new_order_sell", eventParams)
            }
        }
    }

    private fun buildEventParams(): Map<String, Any?> = hashMapOf<String, Any?>().apply {
        val eventData = eventData
        // Buy orders use the share's buy price and all other actions its sell price. The result is
        // null when no share is known.
        val sharePrice = eventData.currentShare?.let { share ->
            when (eventData.action) {
                Order.Action.BUY -> share.buyPrice
                else -> share.sellPrice
            }
        }
        val estimatedValue = sharePrice.multiplyByInt(eventData.amount)
        this["team_name"] = eventData.teamName
        this["team_id"] = eventData.teamId
        this["action"] = eventData.action
        this["type"] = eventData.type
        this["all_or_nothing"] = eventData.allOrNothing
        this["amount"] = eventData.amount
        this["limit_price"] = eventData.limitPrice
        this["estimated_limit_value"] = eventData.limitPrice.multiplyByInt(eventData.amount)
        this["current_price"] = eventData.currentShare?.price
        this["estimated_value"] = estimatedValue
        this["af_currency"] = "EUR"
        // Revenue is reported as the same estimate as estimated_value, in the currency set just
        // above.
        this["af_revenue"] = estimatedValue
    }
}
