/*
 * Reads the side-matching price off a share: buyPrice for a buy, sellPrice for a sell.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share

internal object ActionSharePriceSelector : (Share?, Order.Action?) -> Float? {

    override fun invoke(share: Share?, action: Order.Action?): Float? {
        return selectSharePrice(share, action)
    }

    fun selectSharePrice(share: Share?, action: Order.Action?): Float? {
        // A null share, or a null or unmatched action, gives null.
        return when (action) {
            Order.Action.BUY -> share?.buyPrice
            Order.Action.SELL -> share?.sellPrice
            else -> null
        }
    }
}
