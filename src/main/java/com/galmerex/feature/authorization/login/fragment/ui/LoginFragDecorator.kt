package com.galmerex.feature.authorization.login.fragment.ui

import android.view.View
import com.galmerex.architecture.kotlin.view.common.validation_screen.password.PasswordValidatedFragment
import com.galmerex.feature.authorization.login.fragment.LoginFragViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.text.errorMessageObserver
import kotlinx.android.synthetic.main.login_fragment.*

/**
 * This class displays error messages received from the ViewModel.
 */
class LoginFragDecorator(override val accessor: LoginFragViewModel.ErrorHolder) :
        PasswordValidatedFragment<LoginFragViewModel.ErrorHolder>(accessor) {

    // Lazy, so loginBtn is looked up on first use rather than at construction, when no view exists
    // yet.
    override val actionButton: ProgressButton by lazy { loginBtn }

    override fun observeViewModel()
    {
        super.observeViewModel()
        // Adds the email error observer on top of whatever super sets up, so both are active.
        observeEmailValidation()
    }

    /**
     * Observe validation result.
     */
    private fun observeEmailValidation() = accessor.errorMessageId.observe(lifecycleOwner, emailTIL.errorMessageObserver())

    /**
     * Adds the email input layout to the list of input fields.
     */
    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        super.onInputFieldsReady(inputFields)
        // Appended after super has added its fields, so emailTIL comes last in the list.
        inputFields.add(emailTIL)
    }
}
