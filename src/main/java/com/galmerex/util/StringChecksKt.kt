@file:JvmName("StringChecksKt")

package com.galmerex.util

/**
 * @param strings are strings for check is empty
 * @return true if all strings are empty, false if any string is not empty
 */
fun allBlank(vararg strings: String): Boolean {
    // Whitespace-only strings count as non-empty, and an empty argument list returns true.
    strings.forEach { if(it.isNotEmpty()) return false }
    return true
}
