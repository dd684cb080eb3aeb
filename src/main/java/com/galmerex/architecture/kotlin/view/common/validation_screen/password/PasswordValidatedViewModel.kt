/*
 * Validates a password against two rules, allowed characters and minimum constraints, and
 * publishes both a combined error message and overall form validity. Password events from the
 * screen run a validation method that stores each rule's result in a nullable flag and its error
 * in a separate LiveData, then publishValidity reads the flags through isFormValid. The events,
 * state and commands properties are redirected again to password-specific instances, so every base
 * property resolves to them.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.password

import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.mediator.combine.TwoSourceLiveData
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.PasswordValidator
import com.galmerex.architecture.kotlin.ValidationHelper
import com.galmerex.architecture.kotlin.view.common.validation_screen.ValidatedScreenViewModel
import com.galmerex.uk.R

abstract class PasswordValidatedViewModel(baseRepository: BaseRequestViewModel) : ValidatedScreenViewModel(baseRepository) {

    /**
     * Checks both rules with ValidationHelper, each writing its own error LiveData with its own
     * string resource, and keeps each returned result for isPasswordValid.
     */
    protected open fun validatePassword(password: String) {
        charactersValid = ValidationHelper.validateFieldWithError(
                input = password,
                predicate = PasswordValidator::validatePasswordCharactersAllowed,
                errorLiveData = unsupportedCharactersError,
                errorRes = R.string.error_password_unsupported_characters
        )

        minConstraintsValid = ValidationHelper.validateFieldWithError(
                input = password,
                predicate = PasswordValidator::validateMinConstraintsPassword,
                errorLiveData = minConstraintsError,
                errorRes = R.string.error_password_min_constraints
        )
    }

    /**
     * Applies the same two rules as validatePassword, but through validateFieldNullable, which
     * also receives the previous result of each rule as oldValue.
     */
    protected open fun validateChangedPassword(newPassword: String) {
        charactersValid = ValidationHelper.validateFieldNullable(
                input = newPassword,
                predicate = PasswordValidator::validatePasswordCharactersAllowed,
                errorLiveData = unsupportedCharactersError,
                errorRes = R.string.error_password_unsupported_characters,
                oldValue = charactersValid
        )

        minConstraintsValid = ValidationHelper.validateFieldNullable(
                input = newPassword,
                predicate = PasswordValidator::validateMinConstraintsPassword,
                errorLiveData = minConstraintsError,
                errorRes = R.string.error_password_min_constraints,
                oldValue = minConstraintsValid
        )
    }

    override fun isFormValid(): Boolean = isPasswordValid()

    /**
     * Both flags must be exactly true; null means a rule has not been checked yet, so before the
     * first password event the form counts as invalid.
     */
    protected open fun isPasswordValid(): Boolean = charactersValid == true && minConstraintsValid == true

    override val navigation: BaseViewModel.Navigation
        get() = passwordEvents
    override val validatedEvents: ValidatedEvents
        get() = passwordEvents
    override val events: PostingScreenEvents
        get() = passwordEvents
    open val passwordEvents: PasswordEvents
        get() = passwordEventsInstance

    override val notifications: BaseViewModel.Notifications
        get() = passwordState
    override val validatedState: ValidatedState
        get() = passwordState
    override val accessor: PostingScreenAccessor
        get() = passwordState
    open val passwordAccessor: PasswordState
        get() = passwordState

    override val eventDispatcher: BaseViewModel.EventDispatcher
        get() = passwordCommands
    override val validatedCommands: ValidatedCommands
        get() = passwordCommands
    override val actions: PostingScreenActions
        get() = passwordCommands
    open val passwordCommands: PasswordCommands
        get() = passwordCommandsInstance

    private val unsupportedCharactersError: MutableLiveData<Int> = MutableLiveData()
    private val minConstraintsError: MutableLiveData<Int> = MutableLiveData()

    /**
     * Null until the first validation; read by isPasswordValid and passed back as oldValue when
     * the password changes.
     */
    private var charactersValid: Boolean? = null
    private var minConstraintsValid: Boolean? = null

    private val passwordEventsInstance = PasswordEvents()
    private val passwordState = PasswordState()
    private val passwordCommandsInstance = PasswordCommands()

    /**
     * Each handler validates first and then publishes, so the published validity reflects the
     * flags just written.
     */
    open inner class PasswordEvents : ValidatedEvents() {
        fun onPasswordSet(password: String) {
            validatePassword(password)
            publishValidity()
        }

        fun onPasswordChanged(newPassword: String) {
            validateChangedPassword(newPassword)
            publishValidity()
        }
    }

    open inner class PasswordState : ValidatedState() {
        /**
         * The unsupported-characters error wins when both are set: with error1 holding the
         * characters message and error2 the constraints message, the characters message is shown,
         * and the constraints message appears only when error1 is null.
         */
        val combinedError = TwoSourceLiveData(unsupportedCharactersError, minConstraintsError) { error1, error2 ->
            error1 ?: error2
        }
    }

    open inner class PasswordCommands : ValidatedCommands()
}
