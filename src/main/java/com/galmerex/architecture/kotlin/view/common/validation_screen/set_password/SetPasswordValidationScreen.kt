/*
 * Binds the password-rule `LiveData` exposed by `accessor` to the screen's views. `errorResId`
 * sets the error shown on the repeat-password layout. Four boolean flags (length, number, upper
 * case and lower case) each recolour their own rule label between `validColor` and `errorColor`.
 * Binding runs from `observeViewModel` after the superclass binds its own data.
 * `onInputFieldsReady` adds the repeat-password layout to the input list built by the superclass.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.set_password

import android.support.design.widget.TextInputLayout
import android.view.View
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.common.validation_screen.password.PasswordValidatedFragment
import com.galmerex.ui.text.errorMessageObserver
import com.galmerex.ui.text.getColorCompat
import com.galmerex.ui.text.textColorObserver
import com.galmerex.uk.R

abstract class SetPasswordValidationScreen <Accessor : SetPasswordValidatedViewModel.SetPasswordLiveData>(
    accessor: Accessor
) : PasswordValidatedFragment<Accessor>(accessor) {

    /**
     * These lazy lookups throw on first access if the id is missing from the layout.
     */
    val repeatPasswordTIL by lazy { containerView.findViewById<TextInputLayout>(R.id.repeatPasswordTIL)!! }
    val charactersValidationTV by lazy { containerView.findViewById<TextView>(R.id.charactersValidationTV)!! }
    val numberValidationTV by lazy { containerView.findViewById<TextView>(R.id.numberValidationTV)!! }
    val upperCaseValidationTV by lazy { containerView.findViewById<TextView>(R.id.upperCaseValidationTV)!! }
    val lowerCaseValidationTV by lazy { containerView.findViewById<TextView>(R.id.lowerCaseValidationTV)!! }

    /**
     * Both colours are resolved once, on first use, and need a non-null `context` at that point.
     */
    val validColor by lazy { context.getColorCompat(R.color.valid) }
    val errorColor by lazy { context.getColorCompat(R.color.error) }

    override fun observeViewModel() {
        super.observeViewModel()

        bindViewModel()
    }

    /**
     * This is protected so subclasses can also call it. Here it is reached through
     * `observeViewModel`, after `lifecycleOwner` is available.
     */
    protected fun bindViewModel() {
        bindRepeatPasswordError()
        bindValidationRules()
    }

    private fun bindRepeatPasswordError() {
        accessor.errorResId
                .observe(lifecycleOwner, repeatPasswordTIL.errorMessageObserver())
    }

    private fun bindValidationRules() {
        // Each rule flag drives only its own label, so one rule can show valid while another shows
        // an error.
        accessor.passwordLengthValid.observe(lifecycleOwner, charactersValidationTV.textColorObserver(validColor, errorColor))
        accessor.passwordNumberValid.observe(lifecycleOwner, numberValidationTV.textColorObserver(validColor, errorColor))
        accessor.passwordUpperCaseValid.observe(lifecycleOwner, upperCaseValidationTV.textColorObserver(validColor, errorColor))
        accessor.passwordLowerCaseValid.observe(lifecycleOwner, lowerCaseValidationTV.textColorObserver(validColor, errorColor))
    }

    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        super.onInputFieldsReady(inputFields)

        // The field is appended after the superclass has added its own fields, so it comes last in
        // the list.
        inputFields.add(repeatPasswordTIL)
    }
}
