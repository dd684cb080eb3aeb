/*
 * Handles the network and storage side of login. It sends credentials through AuthApiService with
 * the base class's interceptors and signs into Firebase with a custom token, turning the Task
 * listeners into ApiCallback calls. It also stores the user and the tokens. isUserChanged only
 * changes in saveSession, so callers read it after saving.
 */
package com.galmerex.feature.authorization.login.fragment

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.AuthTokenStorage
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.user_data.AuthenticationResponse
import com.galmerex.data.model.user_data.AuthenticationTokens
import com.galmerex.data.model.user_data.User
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.AuthApiService
import javax.inject.Inject

class LoginRepository @Inject constructor() : BaseRequestViewModel() {
    /** Network */
    @Inject
    lateinit var apiService: AuthApiService
    @Inject
    lateinit var userStorage: UserStorage
    @Inject
    lateinit var sessionStorage: AuthTokenStorage
    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    /**
     * Starts true, so before any saveSession it reports a changed user.
     */
    var isUserChanged = true
        get
        private set


    fun login(username: String, password: String, serverCallback: ApiCallback<AuthenticationResponse>) {
        requestWithInterceptors(apiService.login(username, password), serverCallback)
    }

    fun saveSession(user: User, authenticationTokens: AuthenticationTokens) {
        // Computed before saveUser so it reflects whether the user was already stored.
        isUserChanged = !userStorage.isUserRegistered(user)
        saveUser(user)
        saveTokens(authenticationTokens)
    }

    private fun saveUser(user: User) {
        userStorage.saveUser(user)
    }

    private fun saveTokens(tokens: AuthenticationTokens) {
        sessionStorage.saveTokens(tokens)
    }

    fun signInWithCustomToken(customToken: String, serverCallback: ApiCallback<Any>) {
        // Success reports Unit, while cancellation only calls onComplete, with neither success nor
        // error.
        serverCallback.onStart()
        firebaseAuth.signInWithCustomToken(customToken)
                .addOnSuccessListener { serverCallback.onSuccess(Unit) }
                .addOnCanceledListener { serverCallback.onComplete() }
                .addOnFailureListener { serverCallback.onError(it) }
    }

    fun identifyUser(user: User) {
        appsFlyer.setUserData(user.id, user.email)
    }
}
