/*
 * Sends a registration request with an email, username and password: the call is built by the
 * field-injected AuthApiService and handed, with the caller's callback, to the inherited
 * requestWithInterceptors. apiService is lateinit, so register must only run after injection.
 */
package com.galmerex.feature.authorization.register.step.credentials

import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.AuthApiService
import javax.inject.Inject
import okhttp3.ResponseBody

class RegisterCredentialsUseCase @Inject constructor() : BaseRequestViewModel() {

    @Inject
    lateinit var apiService: AuthApiService

    fun register(
        email: String,
        username: String,
        password: String,
        serverCallback: ApiCallback<ResponseBody>
    ) {
        requestWithInterceptors(
            apiService.register(
                email,
                username,
                password
            ),
            serverCallback
        )
    }

}
