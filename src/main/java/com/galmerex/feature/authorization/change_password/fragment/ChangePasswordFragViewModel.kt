/*
 * Holds the state of a change-password form on top of the shared set-password validation. It
 * checks that the current password is non-empty, combines that result with the base class's
 * new-password checks, and sends the request to the repository once the whole form passes. The
 * view calls methods on events, reads the error message from accessor, and observes success and
 * dismiss signals on actions. The last current-password result lives in a private field that
 * isPasswordValid reads, so the check must run before validity is published.
 */
package com.galmerex.feature.authorization.change_password.fragment

import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.ValidationHelper
import com.galmerex.architecture.kotlin.view.common.validation_screen.set_password.SetPasswordValidatedViewModel
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.uk.R
import com.galmerex.util.allBlank
import java.net.HttpURLConnection
import okhttp3.ResponseBody

class ChangePasswordFragViewModel(override val repository: ChangePasswordRepository) : SetPasswordValidatedViewModel(repository) {
    // Change password action
    inner class ChangePasswordActions : SetPasswordActions() {
        /**
         * Stores the new check result first, so publishValidity sees the updated value.
         */
        fun onCurrentPasswordChanged(currentPassword: String) {
            checkCurrentPassword(currentPassword)
            publishValidity()
        }

        fun onCurrentPasswordValidated(currentPassword: String) {
            checkCurrentPassword(currentPassword)
            publishValidity()
        }

        /**
         * Only validates and publishes through submitChange; the request itself is sent by
         * submitIfValid.
         */
        fun onSubmit(currentPassword: String, newPassword: String, repeatNewPassword: String) {
            submitChange(currentPassword, newPassword, repeatNewPassword)
        }

        /**
         * When validation fails, nothing is sent and nothing is published here. The repeated value
         * is only compared, never sent.
         */
        fun submitIfValid(currentPassword: String, newPassword: String, repeatNewPassword: String) {
            if (isFormValid(currentPassword, newPassword, repeatNewPassword)) {
                repository.changePassword(currentPassword, newPassword, object : ResponseCallback<ResponseBody>() {
                    override fun setUp() {
                        // A 400 response posts an error snackbar to permanentMessageSource.
                        addErrorCodeHandler(HttpURLConnection.HTTP_BAD_REQUEST) {
                            accessor.permanentMessageSource.postValue(
                                    SnackbarMessage.WithResId(
                                            R.string.error_reset_password_request_failed,
                                            SnackbarMessage.Type.ERROR
                                    )
                            )
                        }
                    }

                    override fun onSuccess(response: ResponseBody) {
                        // The base handling runs before successEvent fires.
                        super.onSuccess(response)
                        actions.successEvent.call()
                    }
                })
            }
        }

        fun onDismiss() {
            actions.dismissEvent.call()
        }
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // State.

    inner class ChangePasswordState : SetPasswordLiveData() {
        // Screen properties
        val errorMessageRes = MutableLiveData<Int>()
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Events.

    inner class ChangePasswordEvents : SetPasswordEvents() {
        // Common events
        val successEvent = MutableSingleLiveEvent<Void>()
        val dismissEvent = MutableSingleLiveEvent<Void>()
    }

    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Private.

    // Result of the last current password check
    private var currentPasswordValid: Boolean? = null

    /**
     * This always runs the current-password check for its effect on the stored flag and error
     * message. The returned value reflects only the new-password pair.
     */
    private fun isFormValid(currentPassword: String, newPassword: String, newPasswordRepeat: String): Boolean {
        checkCurrentPassword(currentPassword)
        return validatePasswordPair(newPassword, newPasswordRepeat)
    }

    /**
     * Passes errorMessageRes and the empty-field message id to the helper and stores its boolean
     * result.
     */
    private fun checkCurrentPassword(currentPassword: String) {
        currentPasswordValid = ValidationHelper.validateFieldWithError(
                currentPassword,
                ValidationHelper::notEmpty,
                accessor.errorMessageRes,
                R.string.error_current_password_cannot_be_empty)
    }

    private fun submitChange(currentPassword: String, newPassword: String, newPasswordRepeat: String) {
        // Skips validation when allBlank reports all three fields blank, so an untouched form gets
        // no error on submit.
        if (!allBlank(currentPassword, newPassword, newPasswordRepeat)) {
            isFormValid(currentPassword, newPassword, newPasswordRepeat)
            publishValidity()
        }
    }


    // ---------------------------------------------------------------------------------------------
    // ---------------------------------------------------------------------------------------------
    // Public.

    override val events = ChangePasswordActions()

    override val accessor = ChangePasswordState()

    /**
     * The events property holds ChangePasswordActions and this property holds
     * ChangePasswordEvents, whose signals the action methods fire.
     */
    override val actions = ChangePasswordEvents()

    /**
     * Returns the same object as accessor, so both names share one state instance.
     */
    override val liveData get() = accessor


    /**
     * An empty current password makes this false whatever the new passwords are, because both
     * parts must pass.
     */
    override fun isPasswordValid(): Boolean {
        return currentPasswordValid == true && super.isPasswordValid()
    }
}
