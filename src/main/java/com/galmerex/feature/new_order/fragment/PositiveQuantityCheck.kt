/*
 * Tests a nullable quantity against 0 with isGreaterThan, passing its nullable Boolean result
 * through unchanged.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.ui.text.isGreaterThan

internal object PositiveQuantityCheck : (Int?) -> Boolean? {

    override fun invoke(quantity: Int?): Boolean? {
        return isPositive(quantity)
    }

    fun isPositive(quantity: Int?): Boolean? {
        return quantity.isGreaterThan(0)
    }
}
