/*
 * Picks the order button's string resource: place-order only when isValid is true, and the
 * calculating label for false or null.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.uk.R

internal object PlaceOrderButtonLabel : (Boolean?) -> Int {

    override fun invoke(isValid: Boolean?): Int {
        return getButtonLabelRes(isValid)
    }

    fun getButtonLabelRes(isValid: Boolean?): Int {
        return if (isValid == true) R.string.button_place_order else R.string.button_calculating
    }
}
