/*
 * Extracts a share's price change percentage, giving null when the share itself is null.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Share

internal object PriceChangePercentageMapper : (Share?) -> Float? {

    override fun invoke(share: Share?): Float? {
        return toPriceChangePercentage(share)
    }

    fun toPriceChangePercentage(share: Share?): Float? {
        return share?.priceChangePercentage
    }
}
