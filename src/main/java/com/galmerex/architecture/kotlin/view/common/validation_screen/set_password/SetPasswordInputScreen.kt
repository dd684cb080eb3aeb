/*
 * Connects the password and repeat-password fields to the `Events` actions. Leaving the password
 * field reports its text through `onPasswordSet`, and each edit to it sends both texts to
 * `setNewPassword`. Leaving the repeat field calls `checkPasswordMatch`, and each edit to it calls
 * `recheckPasswordMatch`. The views are looked up lazily from `containerView`, and the listeners
 * are attached in `onViewReady`.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.set_password

import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import com.galmerex.architecture.kotlin.view.common.validation_screen.KeyboardAwareFragment
import com.galmerex.ui.text.addTextChangedCallback
import com.galmerex.ui.text.getTextOrEmpty
import com.galmerex.uk.R

abstract class SetPasswordInputScreen<Events : SetPasswordValidatedViewModel.SetPasswordActions>(
    events: Events
) : KeyboardAwareFragment<Events>(events) {

    /**
     * Each lookup runs on first access and throws if the layout lacks the id, so these must not be
     * read before `containerView` exists.
     */
    protected val passwordTIL by lazy { containerView.findViewById<TextInputLayout>(R.id.passwordTIL)!! }
    protected val passwordTIET by lazy { containerView.findViewById<TextInputEditText>(R.id.passwordTIET)!! }

    protected val repeatPasswordTIL by lazy { containerView.findViewById<TextInputLayout>(R.id.repeatPasswordTIL)!! }
    protected val repeatPasswordTIET by lazy { containerView.findViewById<TextInputEditText>(R.id.repeatPasswordTIET)!! }

    override fun onViewReady() {
        super.onViewReady()

        passwordTIET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val password = passwordTIL.getTextOrEmpty()

                events.onPasswordSet(password)
            }
        }

        // Both texts are read fresh on every change, so a password edit is always sent alongside
        // the current repeat text.
        passwordTIET.addTextChangedCallback { _, _, _, _ ->
            val password = passwordTIL.getTextOrEmpty()
            val repeatPassword = repeatPasswordTIL.getTextOrEmpty()

            events.setNewPassword(password, repeatPassword)
        }

        // The match check runs only when focus leaves the repeat field, not when it enters.
        repeatPasswordTIET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val password = passwordTIL.getTextOrEmpty()
                val repeatPassword = repeatPasswordTIL.getTextOrEmpty()

                events.checkPasswordMatch(password, repeatPassword)
            }
        }

        repeatPasswordTIET.addTextChangedCallback { _, _, _, _ ->
            val password = passwordTIL.getTextOrEmpty()
            val repeatPassword = repeatPasswordTIL.getTextOrEmpty()

            events.recheckPasswordMatch(password, repeatPassword)
        }
    }
}
