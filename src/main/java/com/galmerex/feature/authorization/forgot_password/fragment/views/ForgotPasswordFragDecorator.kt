/*
 * Binds the forgot-password view state to the screen: the reset button is handed to the base class
 * as its action button, the e-mail layout joins the input fields list, and messages from the
 * accessor are shown through an error observer on that layout.
 */
package com.galmerex.feature.authorization.forgot_password.fragment.views

import android.view.View
import com.galmerex.architecture.kotlin.view.common.validation_screen.ValidatedScreenFragment
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragViewModel
import com.galmerex.ui.text.errorMessageObserver
import com.galmerex.ui.view.ProgressButton
import kotlinx.android.synthetic.main.forgot_password_fragment.*

class ForgotPasswordFragDecorator(override val accessor: ForgotPasswordFragViewModel.MessageState) : ValidatedScreenFragment<ForgotPasswordFragViewModel.MessageState>(accessor) {

    // Lazy, so the synthetic view lookup runs only on first access, after the layout has been
    // inflated.
    override val actionButton: ProgressButton by lazy { resetPasswordBtn }

    override fun observeViewModel() {
        super.observeViewModel()
        accessor.messageLiveData.observe(lifecycleOwner, emailTIL.errorMessageObserver())
    }

    override fun onInputFieldsReady(inputFields: MutableList<View>) {
        inputFields.add(emailTIL)
    }
}
