package com.galmerex.util

/**
 * @param vals are objects for check is null
 * @return true if all objects are not null, false if any object is null
 */
fun allNotNull(vararg vals: Any?): Boolean {
    // Stops at the first null, and an empty argument list returns true.
    vals.forEach { if(it == null) return false }
    return true
}
