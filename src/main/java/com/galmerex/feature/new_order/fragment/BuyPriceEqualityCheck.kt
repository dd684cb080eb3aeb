/*
 * Holds only for a buy whose first price is greater than the second according to isGreaterThan.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order
import com.galmerex.ui.text.isGreaterThan

internal object BuyPriceEqualityCheck : (Float?, Float?, Order.Action?) -> Boolean {

    override fun invoke(price: Float?, otherPrice: Float?, action: Order.Action?): Boolean {
        return isBuyAndPricesEqual(price, otherPrice, action)
    }

    fun isBuyAndPricesEqual(price: Float?, otherPrice: Float?, action: Order.Action?): Boolean {
        // The == true comparison turns a null result from isGreaterThan into false.
        return action == Order.Action.BUY && price.isGreaterThan(otherPrice) == true
    }
}
