/*
 * Drives the login form by validating email and password, publishing field errors and overall
 * validity, and running a two-step sign-in. submitLogin calls the repository's login only when the
 * credentials pass. A response whose user has an activated email then leads to a Firebase sign-in
 * with the returned token. That sign-in's callback saves the session and fires either the
 * onboarding or the home event. LoginEvents holds the one-shot events the UI observes, and
 * ErrorHolder holds the email error id.
 */
package com.galmerex.feature.authorization.login.fragment

import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.InputValidator
import com.galmerex.architecture.kotlin.ValidationHelper
import com.galmerex.architecture.kotlin.view.common.validation_screen.password.PasswordValidatedViewModel
import com.galmerex.data.model.user_data.AuthenticationResponse
import com.galmerex.data.model.user_data.AuthenticationTokens
import com.galmerex.data.model.user_data.User
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.uk.R
import com.galmerex.util.allBlank
import com.galmerex.util.setChatVisitor
import java.net.HttpURLConnection

class LoginFragViewModel(override val repository: LoginRepository) : PasswordValidatedViewModel(repository) {

    override val events = LoginActions()
    override val accessor = ErrorHolder()
    override val actions = LoginEvents()
    override val validatedState get() = accessor

    /**
     * Null until the email is first checked; isFormValid treats null like false, so the form stays
     * invalid until a check passes.
     */
    private var emailValidated: Boolean? = null

    override fun isFormValid(): Boolean {
        return super.isFormValid() && emailValidated == true
    }

    private fun validateEmail(email: String) {
        emailValidated = ValidationHelper.validateFieldWithError(email, InputValidator::validateEmail, accessor.errorMessageId, R.string.error_invalid_email)
    }

    private fun recheckEmail(email: String) {
        // Unlike validateEmail, this passes the previous result to the nullable helper variant.
        emailValidated = ValidationHelper.validateFieldNullable(email, InputValidator::validateEmail, accessor.errorMessageId, R.string.error_invalid_email, emailValidated)
    }

    private fun isCredentialsValid(email: String, password: String): Boolean {
        // If allBlank reports both fields blank, nothing is validated or published, and the result
        // comes from earlier checks; with emailValidated still null it is false.
        if (!allBlank(email, password)) {
            validateEmail(email)
            validatePassword(password)
            publishValidity()
        }
        return isFormValid()
    }

    inner class LoginActions : PasswordEvents() {

        private val loginCallback: ApiCallback<AuthenticationResponse> = object : ResponseCallback<AuthenticationResponse>() {

            override fun onSuccess(response: AuthenticationResponse) {
                // A response missing user or tokens only turns progress off and reaches the base
                // onSuccess.
                if (response.user != null && response.tokens != null) {
                    setChatVisitor(response.user)
                    repository.identifyUser(response.user)
                    if (response.user.emailActivated) {
                        // Returning skips super.onSuccess here; the session callback's onSuccess
                        // calls its own super instead.
                        repository.signInWithCustomToken(response.tokens.firebaseToken, createSessionCallback(response.user, response.tokens))
                        // The session callback finishes the flow once the Firebase sign-in completes
                        return
                    } else {
                        // No session is saved and no navigation fires for an unactivated email.
                        actions.unverifiedEmail.postValue(response.user.email)
                    }
                } else setProgress(false)
                super.onSuccess(response)
            }

            override fun setUp() {
                // A 400 from the login call becomes a persistent invalid email or password
                // snackbar.
                addErrorCodeHandler(HttpURLConnection.HTTP_BAD_REQUEST) {
                    accessor.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_invalid_email_or_password, SnackbarMessage.Type.ERROR))
                }
            }
        }

        fun onForgotPasswordClick() {
            actions.forgotPasswordEvent.call()
        }

        fun onSignUpClick() {
            actions.registerEvent.call()
        }

        fun updateEmail(email: String) {
            validateEmail(email)
            publishValidity()
        }

        fun validateEmailOnFocusLost(email: String) {
            recheckEmail(email)
            publishValidity()
        }

        fun submitLogin(email: String, password: String) {
            // Invalid input sends no request.
            if (isCredentialsValid(email, password)) {
                repository.login(email, password, loginCallback)
            }
        }

        fun checkCredentials(email: String, password: String) {
            // Same checks and published errors as submitLogin, but no request.
            isCredentialsValid(email, password)
        }

        private fun createSessionCallback(user: User, tokens: AuthenticationTokens): ResponseCallback<Any> {
            return object : ResponseCallback<Any>() {

                override fun onSuccess(response: Any) {
                    // The session is saved before isUserChanged is read, because saveSession is
                    // what sets it.
                    super.onSuccess(response)
                    repository.saveSession(user, tokens)
                    // Example: a user not yet registered in storage makes isUserChanged true, so
                    // complete_registration is logged and onboarding opens.
                    if (repository.isUserChanged) {
                        repository.logEvent("complete_registration", emptyMap())
                        actions.navigateOnboarding.call()
                    } else {
                        actions.navigateHome.call()
                    }
                }

                override fun handleException(throwable: Throwable) {
                    super.handleException(throwable)
                    // A Firebase failure after a successful server login shows the generic
                    // unexpected-error snackbar.
                    accessor.permanentMessageSource.postValue(SnackbarMessage.WithResId(R.string.error_unexpected___, SnackbarMessage.Type.ERROR))
                }
            }
        }
    }

    inner class LoginEvents : PasswordCommands() {
        val navigateHome = MutableSingleLiveEvent<Void>()
        val navigateOnboarding = MutableSingleLiveEvent<Void>()
        val unverifiedEmail = MutableSingleLiveEvent<String>()
        val forgotPasswordEvent = MutableSingleLiveEvent<Void>()
        val registerEvent = MutableSingleLiveEvent<Void>()
    }

    inner class ErrorHolder : PasswordState() {
        /**
         * The validation helpers receive this and set the email error string id on it.
         */
        val errorMessageId = MutableLiveData<Int>()
    }
}
