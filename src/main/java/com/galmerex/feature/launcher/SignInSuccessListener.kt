/*
 * Reports a successful sign-in task to the callback as onSuccess(Unit). The task result is cast to
 * AuthResult and then ignored.
 */
package com.galmerex.feature.launcher

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.galmerex.data.network.ApiCallback

internal class SignInSuccessListener<TResult>(private val callback: ApiCallback<Any>) : OnSuccessListener<TResult> {

    override fun onSuccess(result: TResult) = handleSuccess(result as AuthResult?)

    private fun handleSuccess(result: AuthResult?) = callback.onSuccess(Unit)
}
