/*
 * Combines a nullable price with a nullable integer quantity through multiplyByInt, leaving null
 * handling to that extension.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.ui.text.multiplyByInt

internal object FloatQuantityCombiner : (Float?, Int?) -> Float? {

    override fun invoke(price: Float?, quantity: Int?): Float? {
        return combineWithQuantity(price, quantity)
    }

    fun combineWithQuantity(price: Float?, quantity: Int?): Float? {
        return price.multiplyByInt(quantity)
    }
}
