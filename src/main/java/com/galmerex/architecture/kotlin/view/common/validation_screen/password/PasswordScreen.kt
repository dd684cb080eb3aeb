/*
 * Reports password input to its events object: every text change forwards the current text, and
 * leaving the field forwards it as set. The views resolve lazily from containerView, so they are
 * first read in onViewReady, after the superclass setup.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen.password

import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import com.galmerex.architecture.kotlin.view.common.validation_screen.KeyboardAwareFragment
import com.galmerex.ui.text.addTextChangedCallback
import com.galmerex.ui.text.getTextOrEmpty
import com.galmerex.uk.R

/**
 * View that has password TIL, TIET
 */
abstract class PasswordScreen<out Events : PasswordValidatedViewModel.PasswordEvents>(events: Events) : KeyboardAwareFragment<Events>(events) {

    /**
     * Looked up on first access; the !! throws if the layout lacks passwordTIL.
     */
    protected val passwordTIL by lazy { containerView.findViewById<TextInputLayout>(R.id.passwordTIL)!! }
    protected val passwordTIET by lazy { containerView.findViewById<TextInputEditText>(R.id.passwordTIET)!! }

    override fun onViewReady() {
        super.onViewReady()
        // Only losing focus calls onPasswordSet.
        passwordTIET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val password = passwordTIL.getTextOrEmpty()
                events.onPasswordSet(password)
            }
        }
        passwordTIET.addTextChangedCallback { _, _, _, _ ->
            events.onPasswordChanged(passwordTIL.getTextOrEmpty())
        }
    }

}
