/*
 * Adapts the shared set-password validation screen to a password change: it relabels the two
 * new-password fields, shows the state's error messages on the current-password field, and adds
 * that field to the screen's input fields.
 */
package com.galmerex.feature.authorization.change_password.fragment.screen

import android.view.View
import com.galmerex.architecture.kotlin.view.common.validation_screen.set_password.SetPasswordValidationScreen
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFragViewModel
import com.galmerex.ui.text.errorMessageObserver
import com.galmerex.ui.view.ProgressButton
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.change_password_fragment.*

class ChangePasswordFragDecorator(
    override val accessor: ChangePasswordFragViewModel.ChangePasswordState
) : SetPasswordValidationScreen<ChangePasswordFragViewModel.ChangePasswordState>(accessor) {

    private val newPasswordStr by lazy { context.getString(R.string.hint_new_password) }

    private val repeatNewPasswordStr by lazy { context.getString(R.string.hint_repeat_new_password) }

    override val actionButton: ProgressButton by lazy { saveChangesPB }

    // Hints are set after the base load so they replace whatever the parent gave the shared
    // password fields.
    override fun onLoad() {
        super.onLoad()
        passwordTIL.hint = newPasswordStr
        repeatPasswordTIL.hint = repeatNewPasswordStr
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeCurrentPasswordError()
    }

    // Errors from errorMessageRes go to the current-password field, not to the new-password
    // fields.
    private fun observeCurrentPasswordError() {
        accessor.errorMessageRes
                .observe(lifecycleOwner, currentPasswordTIL.errorMessageObserver())
    }

    // The base class fills the list first, then the current-password field is appended, so it
    // comes last.
    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        super.onInputFieldsReady(inputFields)
        inputFields.add(currentPasswordTIL)
    }

}
