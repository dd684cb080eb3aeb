/*
 * Ends the callback with onComplete when the sign-in task is canceled, passing no result.
 */
package com.galmerex.feature.launcher

import com.google.android.gms.tasks.OnCanceledListener
import com.galmerex.data.network.ApiCallback

internal class SignInCanceledListener(private val callback: ApiCallback<Any>) : OnCanceledListener {

    override fun onCanceled() = callback.onComplete()
}
