/*
 * Chooses the market price for MARKET orders and the limit price for LIMIT orders.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order

internal object OrderTypePriceSelector : (Float?, Float?, Order.Type?) -> Float? {

    override fun invoke(marketPrice: Float?, limitPrice: Float?, type: Order.Type?): Float? {
        return selectPriceByType(marketPrice, limitPrice, type)
    }

    fun selectPriceByType(marketPrice: Float?, limitPrice: Float?, type: Order.Type?): Float? {
        // A null or any other type returns null, whatever prices are given.
        return when (type) {
            Order.Type.MARKET -> marketPrice
            Order.Type.LIMIT -> limitPrice
            else -> null
        }
    }
}
