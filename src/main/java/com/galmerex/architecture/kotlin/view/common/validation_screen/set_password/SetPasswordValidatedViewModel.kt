/*
 * Validates a new password and its repeated entry, and keeps whether the two match in
 * passwordMatchResult. Three inner objects each stand behind several role properties inherited
 * from the base view models, so base code and subclasses reach the same instances. The public
 * action methods first run checks that write into the LiveData fields, then call publishValidity.
 * Overall validity needs both the inherited password check and a match result that is exactly
 * true.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.set_password

import android.arch.lifecycle.MutableLiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.PasswordValidator
import com.galmerex.architecture.kotlin.ValidationHelper
import com.galmerex.architecture.kotlin.view.common.validation_screen.ValidatedScreenViewModel
import com.galmerex.architecture.kotlin.view.common.validation_screen.password.PasswordValidatedViewModel
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.uk.R

/**
 * Extends [PasswordValidatedViewModel] with checking logic after password change.
 */
abstract class SetPasswordValidatedViewModel(baseRepository: BaseRequestViewModel) : PasswordValidatedViewModel(baseRepository) {

    /**
     * The overrides below route every role to one of these three objects: actions2 serves
     * navigation and all event roles, liveData serves notifications and all state roles, and
     * events2 serves the dispatcher and all command roles, so a subclass overriding one of them
     * changes every role it backs.
     */
    open val actions2 = SetPasswordActions()
    open val liveData = SetPasswordLiveData()
    open val events2 = SetPasswordEvents()

    override val navigation: BaseViewModel.Navigation
        get() = actions2

    override val notifications: BaseViewModel.Notifications
        get() = liveData

    override val eventDispatcher: BaseViewModel.EventDispatcher
        get() = events2

    override val validatedEvents: ValidatedScreenViewModel.ValidatedEvents
        get() = actions2

    override val events: PostingScreenViewModel.PostingScreenEvents
        get() = actions2

    override val validatedState: ValidatedScreenViewModel.ValidatedState
        get() = liveData

    override val accessor: PostingScreenViewModel.PostingScreenAccessor
        get() = liveData

    override val validatedCommands: ValidatedScreenViewModel.ValidatedCommands
        get() = events2

    override val actions: PostingScreenViewModel.PostingScreenActions
        get() = events2

    override val passwordEvents: PasswordValidatedViewModel.PasswordEvents
        get() = actions2

    override val passwordAccessor: PasswordValidatedViewModel.PasswordState
        get() = liveData

    override val passwordCommands: PasswordValidatedViewModel.PasswordCommands
        get() = events2

    //region State
    private var passwordMatchResult: Boolean? = null
    //endregion

    open inner class SetPasswordLiveData : PasswordState() {
        /**
         * Receives R.string.error_passwords_doesnt_match from the pair checks when the two entries
         * differ.
         */
        val errorResId = MutableLiveData<Int>()
        /**
         * Each of these four flags is filled by exactly one PasswordValidator rule in the rule
         * checks below.
         */
        val passwordLengthValid = MutableLiveData<Boolean>()
        val passwordNumberValid = MutableLiveData<Boolean>()
        val passwordUpperCaseValid = MutableLiveData<Boolean>()
        val passwordLowerCaseValid = MutableLiveData<Boolean>()
    }

    open inner class SetPasswordActions : PasswordEvents() {
        /**
         * Runs the inherited change check, the if-changed rule checks and the match recheck, and
         * publishes validity only after all three have run.
         */
        fun setNewPassword(newPassword: String, repeatPassword: String) {
            validateNewPassword(newPassword, repeatPassword)
            publishValidity()
        }
        /**
         * Uses the pair check that always writes the mismatch error, unlike recheckPasswordMatch,
         * which also passes in the previous match result.
         */
        fun checkPasswordMatch(password: String, repeatPassword: String) {
            checkPasswordsMatch(password, repeatPassword)
            publishValidity()
        }
        fun recheckPasswordMatch(password: String, repeatPassword: String) {
            recheckPasswordsMatch(password, repeatPassword)
            publishValidity()
        }
    }

    open inner class SetPasswordEvents : PasswordCommands()

    /**
     * passwordMatchResult stays null until a pair check has run, so a password that passes every
     * rule still returns false before the repeated entry has been compared.
     */
    override fun isPasswordValid(): Boolean = super.isPasswordValid() && passwordMatchResult == true

    /**
     * Adds the four rule flags on top of the inherited validation, so every validatePassword call
     * also refreshes them.
     */
    override fun validatePassword(password: String) {
        super.validatePassword(password)
        checkNewPasswordRules(password)
    }

    //region Validation
    protected override fun validateChangedPassword(newPassword: String) {
        // The single-argument path is blocked here because a new password needs the repeated entry
        // too, so callers must go through validateNewPassword.
        throw UnsupportedOperationException()
    }

    private fun validateNewPassword(newPassword: String, repeatPassword: String) {

        // Calling the super version directly avoids the throwing override above.
        super.validateChangedPassword(newPassword)
        checkRepeatPasswordRules(newPassword)
        recheckPasswordsMatch(newPassword, repeatPassword)
    }

    private fun checkNewPasswordRules(password: String) {

        ValidationHelper.validateField(password, PasswordValidator::validatePasswordLength, liveData.passwordLengthValid)
        ValidationHelper.validateField(password, PasswordValidator::validatePasswordNumber, liveData.passwordNumberValid)
        ValidationHelper.validateField(password, PasswordValidator::validatePasswordUpperCase, liveData.passwordUpperCaseValid)
        ValidationHelper.validateField(password, PasswordValidator::validatePasswordLowerCase, liveData.passwordLowerCaseValid)
    }

    private fun checkRepeatPasswordRules(password: String) {

        // Uses the if-changed helper, unlike checkNewPasswordRules, which calls validateField for
        // the same four rules.
        ValidationHelper.validateFieldIfChanged(password, PasswordValidator::validatePasswordLength, liveData.passwordLengthValid)
        ValidationHelper.validateFieldIfChanged(password, PasswordValidator::validatePasswordNumber, liveData.passwordNumberValid)
        ValidationHelper.validateFieldIfChanged(password, PasswordValidator::validatePasswordUpperCase, liveData.passwordUpperCaseValid)
        ValidationHelper.validateFieldIfChanged(password, PasswordValidator::validatePasswordLowerCase, liveData.passwordLowerCaseValid)
    }

    private fun checkPasswordsMatch(password: String, repeatPassword: String) {

        // Stores the helper's result, which replaces any earlier match state.
        passwordMatchResult = ValidationHelper.validatePairWithError(password, repeatPassword,
                ValidationHelper::matches, liveData.errorResId, R.string.error_passwords_doesnt_match)
    }

    private fun recheckPasswordsMatch(password: String, repeatPassword: String) {

        // The previous match result is passed in as the last argument, so the helper's outcome can
        // depend on what the last check found.
        passwordMatchResult = ValidationHelper.validatePairNullable(password, repeatPassword,
                ValidationHelper::matches, liveData.errorResId, R.string.error_passwords_doesnt_match, passwordMatchResult)
    }

    /**
     * The rules and the match are evaluated first, so isFormValid reads freshly updated state
     * rather than values from the last edit.
     */
    protected fun validatePasswordPair(password: String, repeatPassword: String): Boolean {
        validatePassword(password)
        checkPasswordsMatch(password, repeatPassword)
        return isFormValid()
    }
    //endregion
}
