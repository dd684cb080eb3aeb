/*
 * True only for a sell whose flag is explicitly false; a null flag or any other action gives
 * false.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order

internal object SellWithFalseFlagCheck : (Boolean?, Order.Action?) -> Boolean {

    override fun invoke(flag: Boolean?, action: Order.Action?): Boolean {
        return isSellWithFalseFlag(flag, action)
    }

    fun isSellWithFalseFlag(flag: Boolean?, action: Order.Action?): Boolean {
        return  flag == false && action == Order.Action.SELL
    }
}
