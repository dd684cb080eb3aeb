/*
 * Maps an order side to the string resource for the current-price label.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order
import com.galmerex.uk.R

internal object CurrentPriceLabel : (Order.Action?) -> Int {

    override fun invoke(action: Order.Action?): Int {
        return getPriceLabelRes(action)
    }

    fun getPriceLabelRes(action: Order.Action?): Int {
        var labelRes = R.string.label_current_price

        // Only BUY swaps in the buy-price label; SELL and null keep the default.
        when (action) {
            Order.Action.BUY -> labelRes = R.string.label_current_buy_price
            else -> Unit
        }

        return labelRes
    }
}
