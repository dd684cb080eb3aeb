/*
 * Connects the login form's widgets to the LoginActions passed in as events. The Done action on
 * the password field and the login button both submit the current email and password. The email
 * field reports every text change and asks for validation when it loses focus. The sign-up and
 * forgot-password buttons just forward their clicks. All listeners are attached in onViewReady
 * after the base setup, and on pause the current field values go to checkCredentials.
 */
package com.galmerex.feature.authorization.login.fragment.ui

import android.support.design.widget.TextInputEditText
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.galmerex.architecture.kotlin.view.common.validation_screen.password.PasswordScreen
import com.galmerex.feature.authorization.login.fragment.LoginFragViewModel
import com.galmerex.ui.util.ViewHelper
import kotlinx.android.synthetic.main.login_fragment.view.*

/**
 * This class handles user input such as taps on the button and input field focus change.
 */
class LoginFragReactor(override val events: LoginFragViewModel.LoginActions) :
        PasswordScreen<LoginFragViewModel.LoginActions>(events) {

    // Resolved lazily from containerView, so it must not be read before the view exists;
    // onViewReady is its first use here.
    private val emailTIET: TextInputEditText by lazy { containerView.emailTIET }

    override fun onViewReady()
    {
        super.onViewReady()
        // Returning true marks Done as handled; any other IME action returns false and gets the
        // default behaviour.
        passwordTIET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                withCredentials { email, password -> events.submitLogin(email, password) }
                true
            } else {
                false
            }
        }
        emailTIET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Validation runs only when focus leaves the field, not on each keystroke.
                events.validateEmailOnFocusLost(ViewHelper.getTextFromEdit(emailTIET))
            }
        }
        emailTIET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the field's whole current text on each change and ignores the
                // start/before/count delta.
                events.updateEmail(ViewHelper.getTextFromEdit(emailTIET))
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        containerView.loginBtn.setOnClickListener {
            withCredentials { email, password -> events.submitLogin(email, password) }
        }
        containerView.createNewAccountBtn.setOnClickListener { events.onSignUpClick() }
        containerView.forgotPasswordBtn.setOnClickListener { events.onForgotPasswordClick() }
    }

    /**
     * Receive email and password from input fields.
     */
    private fun withCredentials(function: (email: String, password: String) -> Unit) {
        // Both fields are read at call time, so every caller gets the text as it is at that
        // moment.
        val email = ViewHelper.getTextFromEdit(emailTIET)
        val password = ViewHelper.getTextFromEdit(passwordTIET)
        function(email, password)
    }

    /**
     * Passes the entered credentials to the ViewModel for checking.
     */
    override fun onPauseCleanup() {
        withCredentials { email, password -> events.checkCredentials(email, password) }
    }
}
