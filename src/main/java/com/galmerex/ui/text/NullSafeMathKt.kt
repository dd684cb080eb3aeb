package com.galmerex.ui.text

/**
 * Null safe math operation for [Float]
 * @receiver The first factor
 * @param factor The second factor
 * @return The result of multiply factor to current float or null
 */
fun Float?.multiplyByInt(factor: Int?): Float? = if (this != null && factor != null) {
    // The Int is widened to Float, e.g. 1.5f by 3 gives 4.5f.
    this * factor
} else {
    // Null if either side is null, so null never acts as zero.
    null
}

/**
 * Null safe math operation for [Float]
 * @receiver The first factor
 * @param other The second factor
 * @return The result of multiply factors or null
 */
fun Float?.multiply(other: Float?): Float? = if (this != null && other != null) {
    this * other
} else {
    null
}

/**
 * Null safe math operation for [Float]
 * @receiver The first term
 * @param other The second term
 * @return The sum of terms or null
 */
fun Float?.add(other: Float?): Float? = if (this != null && other != null) {
    // There is no overflow check, so a sum past Float.MAX_VALUE becomes Infinity.
    this + other
} else {
    null
}
