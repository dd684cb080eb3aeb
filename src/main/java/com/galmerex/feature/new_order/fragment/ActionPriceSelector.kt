/*
 * Picks one of two nullable prices by order side: a buy yields the second argument, a sell the
 * first, and a null or other action yields null.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order

internal object ActionPriceSelector : (Float?, Float?, Order.Action?) -> Float? {

    override fun invoke(price: Float?, otherPrice: Float?, action: Order.Action?): Float? {
        return selectPrice(price, otherPrice, action)
    }

    fun selectPrice(price: Float?, otherPrice: Float?, action: Order.Action?): Float? {
        return when (action) {
            Order.Action.BUY -> otherPrice
            Order.Action.SELL -> price
            else -> null
        }
    }
}
