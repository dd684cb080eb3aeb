/*
 * Supplies one log tag, the simple name of AuthTokenStorage.
 */
package com.galmerex.data.di.injection

object LogTag {
    private val TAG = AuthTokenStorage::class.simpleName
    fun getTag(): String? = TAG
}
