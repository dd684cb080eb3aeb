package com.galmerex.ui.text

/**
 * Extensions for [Comparable]
 */

/**
 * Compare current [Comparable] data
 * @receiver left [Comparable] object
 * @param right right [Comparable] object
 */
fun <T> Comparable<T>?.isGreaterThan(right: T?): Boolean? = if(this != null && right != null) this > right else null
