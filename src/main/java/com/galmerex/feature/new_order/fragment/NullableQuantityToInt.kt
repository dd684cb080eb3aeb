/*
 * Turns a nullable quantity into a plain Int, mapping null to 0.
 */
package com.galmerex.feature.new_order.fragment

internal object NullableQuantityToInt : (Int?) -> Int {

    override fun invoke(quantity: Int?): Int {
        return orZero(quantity)
    }

    fun orZero(quantity: Int?): Int {
        return quantity ?: 0
    }
}
