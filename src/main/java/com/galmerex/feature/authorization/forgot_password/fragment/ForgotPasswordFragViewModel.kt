/*
 * Validates the email typed on the forgot-password screen and, once it passes, asks the repository
 * to send a reset request. Input callbacks on navigation feed two checks, which store the result
 * in emailError, publish validity and report errors through messageLiveData. A successful request
 * posts the email once on eventDispatcher. An HTTP 400 reply posts an error snackbar to the
 * permanent message source.
 */
package com.galmerex.feature.authorization.forgot_password.fragment

import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.InputValidator
import com.galmerex.architecture.kotlin.ValidationHelper.validateFieldNullable
import com.galmerex.architecture.kotlin.ValidationHelper.validateFieldWithError
import com.galmerex.architecture.kotlin.view.common.validation_screen.ValidatedScreenViewModel
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.uk.R
import java.net.HttpURLConnection
import okhttp3.ResponseBody

class ForgotPasswordFragViewModel(override val repository: ForgotPasswordRepository) : ValidatedScreenViewModel(repository) {

    override val navigation = InputActions()
    override val notifications = MessageState()
    override val eventDispatcher = EventSource()
    override val validatedState get() = notifications
    override val validatedCommands get() = eventDispatcher

    /**
     * This is null until the first check runs. isFormValid treats null and false alike as invalid.
     */
    private var emailError: Boolean? = null

    /**
     * An empty string is skipped entirely: emailError keeps its previous value and no validity
     * update is published.
     */
    private fun checkEmailFormat(email: String) {
        if (email.isNotEmpty()) {
            emailError = validateFieldWithError(
                email,
                InputValidator::validateEmail,
                notifications.messageLiveData,
                R.string.error_invalid_email
            )
            publishValidity()
        }
    }

    /**
     * Unlike checkEmailFormat, this runs on empty input too and passes the previous result into
     * the check.
     */
    private fun checkEmailOnChange(email: String) {
        emailError = validateFieldNullable(
            email,
            InputValidator::validateEmail,
            notifications.messageLiveData,
            R.string.error_invalid_email,
            emailError
        )
        publishValidity()
    }

    override fun isFormValid() = emailError == true

    inner class EventSource : ValidatedCommands() {
        val emailLiveData = MutableSingleLiveEvent<String>()
        val navigationLiveData = MutableSingleLiveEvent<Void?>()
    }

    inner class MessageState : ValidatedState() {
        val messageLiveData = MutableLiveData<Int>()
    }

    inner class InputActions : ValidatedEvents() {
        fun onEmailChanged(email: String) {
            checkEmailFormat(email)
        }

        fun onEmailEdited(email: String) {
            checkEmailOnChange(email)
        }

        fun onEmailSubmitted(email: String) {
            checkEmailFormat(email)
        }

        fun onEmailConfirmed(email: String) {
            checkEmailFormat(email)
        }

        /**
         * Validates again before sending. A non-empty address that fails the check leaves
         * isFormValid false, so no request is made.
         */
        fun submitEmail(email: String) {
            checkEmailFormat(email)
            if (isFormValid()) {
                repository.requestPasswordReset(email, object : ResponseCallback<ResponseBody>() {
                    override fun setUp() {
                        // Registers a handler only for HTTP 400, which shows a persistent error
                        // snackbar.
                        addErrorCodeHandler(HttpURLConnection.HTTP_BAD_REQUEST) {
                            notifications.permanentMessageSource.postValue(SnackbarMessage.WithResId(
                                R.string.error_requesting_reset_password_email_failed,
                                SnackbarMessage.Type.ERROR
                            ))
                        }
                    }

                    override fun onSuccess(response: ResponseBody) {
                        // Keeps the base success handling, then emits the submitted email once to
                        // observers.
                        super.onSuccess(response)
                        eventDispatcher.emailLiveData.postValue(email)
                    }
                })
            }
        }

        fun navigateAfterReset() {
            eventDispatcher.navigationLiveData.call()
        }
    }
}
