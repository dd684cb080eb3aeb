/*
 * Sends a change-password request. The current and new passwords go into a field map, the API
 * service builds the call, and the base class runs it with its interceptors, reporting to the
 * callback.
 */
package com.galmerex.feature.authorization.change_password.fragment

import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import javax.inject.Inject
import okhttp3.ResponseBody

class ChangePasswordRepository @Inject constructor(): BaseRequestViewModel() {

    @Inject
    lateinit var apiService: UserApiService

    fun changePassword(password: String, newPassword: String, serverCallback: ApiCallback<ResponseBody>) {
        val fieldMap = mapOf(
                "password" to password,
                "newPassword" to newPassword
        )
        val request = apiService.changePassword(fieldMap)
        requestWithInterceptors(request, serverCallback)
    }
}
