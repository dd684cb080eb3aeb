/*
 * Converts a nullable Int to a plain Int, with null becoming 0.
 */
package com.galmerex.feature.new_order.fragment

internal object NullableIntToInt : (Int?) -> Int {

    override fun invoke(value: Int?): Int {
        return orZero(value)
    }

    fun orZero(value: Int?): Int {
        return value ?: 0
    }
}
