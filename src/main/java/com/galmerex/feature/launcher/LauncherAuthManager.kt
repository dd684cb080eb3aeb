/*
 * Gathers the launcher's session checks: whether tokens or an activated user are stored, saving
 * the user, loading the profile through the request pipeline, and signing in to Firebase with the
 * stored custom token. signInWithFirebase reports through an ApiCallback. It calls onStart first
 * and then exactly one of onSuccess, onError or onComplete through the three listener classes.
 */
package com.galmerex.feature.launcher

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.AuthTokenStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.user_data.User
import com.galmerex.data.model.user_data.UserStatus
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import javax.inject.Inject

class LauncherAuthManager @Inject constructor() : BaseRequestViewModel() {

    @field:Inject lateinit var apiService: UserApiService
    @field:Inject lateinit var sessionStorage: AuthTokenStorage
    @field:Inject lateinit var userStorage: UserStorage
    @field:Inject lateinit var firebaseAuth: FirebaseAuth

    fun loadProfile(serverCallback: ApiCallback<User>) {
        requestWithInterceptors(apiService.getProfileDetails(), serverCallback)
    }

    fun isUserActivated(): Boolean {
        val user = userStorage.loadUser()
        // A missing user gives a null status, so the check returns false.
        val status = user?.status
        return status == UserStatus.ACTIVATED
    }

    fun hasSession(): Boolean {
        // Only the presence of tokens counts here; their contents are not checked.
        return sessionStorage.loadTokens() != null
    }
    fun saveUser(user: User) {
        userStorage.saveUser(user)
    }

    fun identifyUser(user: User) {
        appsFlyer.setUserData(user.id, user.email)
    }

    fun signInWithFirebase(serverCallback: ApiCallback<Any>) {
        serverCallback.onStart()
        val tokens = sessionStorage.loadTokens()
        if (tokens != null) {
            firebaseAuth
                .signInWithCustomToken(tokens.firebaseToken)
                .addOnSuccessListener(SignInSuccessListener(serverCallback))
                .addOnCanceledListener(SignInCanceledListener(serverCallback))
                .addOnFailureListener(SignInFailureListener(serverCallback))
        } else {
            // Without stored tokens no sign-in runs, and the caller gets onComplete but neither
            // onSuccess nor onError.
            serverCallback.onComplete()
        }
    }
}
