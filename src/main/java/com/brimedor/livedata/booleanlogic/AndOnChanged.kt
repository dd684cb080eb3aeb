/*
 * AND of two nullable Booleans, treating null as false.
 */
package com.brimedor.livedata.booleanlogic

fun andOnChanged(first: Boolean?, second: Boolean?): Boolean {
    return (first ?: false) && (second ?: false)
}
