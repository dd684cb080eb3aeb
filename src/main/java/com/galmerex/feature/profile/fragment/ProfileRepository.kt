/*
 * Wraps the account calls the profile screen needs. deactivateAccount sends the deactivation
 * request through requestWithInterceptors, signOut ends the Firebase session, and clearUserData
 * wipes the stored tokens and user. Every collaborator is a lateinit injected field, so injection
 * must finish before any method runs.
 */
package com.galmerex.feature.profile.fragment

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.AuthTokenStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import javax.inject.Inject
import okhttp3.ResponseBody

class ProfileRepository @Inject constructor(): BaseRequestViewModel() {

    @Inject
    lateinit var apiService: UserApiService

    @Inject
    lateinit var sessionStorage: AuthTokenStorage

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    fun deactivateAccount(serverCallback: ApiCallback<ResponseBody>) {
        requestWithInterceptors(apiService.deactivateUser(), serverCallback)
    }

    fun signOut() {
        firebaseAuth.signOut()
    }

    /**
     * This only clears local storage; signOut ends the Firebase session separately.
     */
    fun clearUserData() {
        sessionStorage.clearTokens()
        userStorage.clearUser()
    }
}
