/*
 * Sends the forgot-password request through the injected auth API, wraps the call with the base
 * class's interceptor handling, and reports back through the caller's callback.
 */
package com.galmerex.feature.authorization.forgot_password.fragment

import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.AuthApiService
import javax.inject.Inject
import okhttp3.ResponseBody

class ForgotPasswordRepository @Inject constructor() : BaseRequestViewModel() {

    @Inject
    lateinit var apiService: AuthApiService

    /**
     * The request body is a one-entry map keyed by "email".
     */
    fun requestPasswordReset(email: String, serverCallback: ApiCallback<ResponseBody>) =
        requestWithInterceptors(
            apiService.forgotPassword(mapOf("email" to email)),
            serverCallback
        )

}
