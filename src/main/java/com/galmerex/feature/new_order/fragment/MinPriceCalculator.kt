/*
 * Caps a scaled price at maxPrice.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.ui.text.multiply

internal object MinPriceCalculator : (Float?, Float?, Float?) -> Float? {

    override fun invoke(price: Float?, multiplier: Float?, maxPrice: Float?): Float? {
        return calculateMinPrice(price, multiplier, maxPrice)
    }

    fun calculateMinPrice(price: Float?, multiplier: Float?, maxPrice: Float?): Float? {
        // A null product or a null maxPrice yields null; otherwise the smaller value wins, e.g.
        // product 12 and maxPrice 10 give 10.
        return price.multiply(multiplier)
            ?.let { product ->
                maxPrice?.let { Math.min(product, it) }
            }
    }
}
