package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order
import com.galmerex.ui.text.isGreaterThan

internal object QuantityOrDefault : (Int?, Order.Action?) -> Int? {

    override fun invoke(quantity: Int?, action: Order.Action?): Int? {
        return resolveQuantity(quantity, action)
    }

    // Only a sell with a positive quantity keeps it; everything else falls back to 100000.
    fun resolveQuantity(quantity: Int?, action: Order.Action?): Int? {
        // BUY with 5 gives 100000, SELL with 0 or null gives 100000, and SELL with 5 gives 5.
        return if ( action != Order.Action.SELL || quantity.isGreaterThan(0) != true) 100000 else quantity
    }
}
