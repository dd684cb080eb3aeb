/*
 * Combines two nullable floats by delegating to the add extension, so null handling is whatever
 * add does.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.ui.text.add

internal object FloatPairCombiner : (Float?, Float?) -> Float? {

    override fun invoke(first: Float?, second: Float?): Float? {
        return combineFloats(first, second)
    }

    fun combineFloats(first: Float?, second: Float?): Float? {
        return first.add(second)
    }
}
