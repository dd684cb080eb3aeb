/*
 * Four hooks for following one call: start, success with T, error, completion.
 */
package com.galmerex.data.network

interface ApiCallback<T> {

    fun onStart()

    fun onSuccess(data: T)

    fun onError(error: Throwable)

    fun onComplete()
}
