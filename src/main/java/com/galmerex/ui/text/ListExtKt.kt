package com.galmerex.ui.text

/**
 * Extensions for [List]
 */

/**
 * Adds to current list data
 * @receiver current list
 * @param data array of items for add to list
 */
fun <T> MutableList<T>.addAllItems(vararg data: T) {
    // Argument order is kept, and an empty vararg adds nothing.
    addAll(data.toList())
}
