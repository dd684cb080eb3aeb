/*
 * Forwards the exception from a failed sign-in task to the callback's onError.
 */
package com.galmerex.feature.launcher

import com.google.android.gms.tasks.OnFailureListener
import com.galmerex.data.network.ApiCallback

internal class SignInFailureListener(private val callback: ApiCallback<Any>) : OnFailureListener {
    override fun onFailure(exception: Exception) = callback.onError(exception)
}
