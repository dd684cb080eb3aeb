/*
 * Turns user input on the change-password screen into calls on events. The current-password field
 * reports both when it loses focus and on each edit. The keyboard Done action and the save button
 * both submit all three fields through submitIfValid. The forgot-password button dismisses, and
 * pausing hands the current values to onSubmit. submitWithFields is the one place here that reads
 * the three fields, in a fixed order.
 */
package com.galmerex.feature.authorization.change_password.fragment.screen

import android.view.inputmethod.EditorInfo
import android.widget.Button
import com.galmerex.architecture.kotlin.view.common.validation_screen.set_password.SetPasswordInputScreen
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFragViewModel
import com.galmerex.ui.text.addTextChangedCallback
import com.galmerex.ui.text.getTextOrEmpty
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.change_password_fragment.*

/**
 * Binds the change password controls to [ChangePasswordFragViewModel.ChangePasswordEvents].
 */
class ChangePasswordFragReactor(
        override val events: ChangePasswordFragViewModel.ChangePasswordActions
) : SetPasswordInputScreen<ChangePasswordFragViewModel.ChangePasswordActions>(events) {

    override fun onViewReady() {
        super.onViewReady()
        // Reporting the current password once its field loses focus
        currentPasswordTIET
                .setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        val field = currentPasswordTIL.getTextOrEmpty()
                        events.onCurrentPasswordChanged(field)
                    }
                }

        // Fires on every edit, unlike the focus listener above, which reports only when focus
        // leaves the field.
        currentPasswordTIET.addTextChangedCallback { _, _, _, _ ->
            val field = currentPasswordTIL.getTextOrEmpty()
            events.onCurrentPasswordValidated(field)
        }

        // Listening keyboard 'done' button click
        passwordTIET.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitWithFields { currentPassword, newPassword, repeatNewPassword ->
                    events.submitIfValid(currentPassword, newPassword, repeatNewPassword)
                }
                // Returning true consumes Done; any other action returns false and keeps its
                // default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Listening 'save changes' button click
        saveChangesPB
                .setOnClickListener { submitWithFields { currentPassword, newPassword, repeatNewPassword ->
                    events.submitIfValid(currentPassword, newPassword, repeatNewPassword)
                } }

        // The !! makes onViewReady throw if the layout has no forgotPasswordBtn.
        containerView.findViewById<Button>(R.id.forgotPasswordBtn)!!
                .setOnClickListener { events.onDismiss() }
    }

    // Reads the fields at call time and passes current, new and repeated password in that order,
    // which every caller's lambda depends on.
    private fun submitWithFields(action: (String, String, String) -> Unit) {
        val currentPassword = currentPasswordTIL.getTextOrEmpty()
        action(
                currentPassword,
                passwordTIL.getTextOrEmpty(),
                repeatPasswordTIL.getTextOrEmpty()
        )
    }

    // Unlike the Done action and the save button, pausing calls onSubmit rather than
    // submitIfValid, with whatever the fields hold at that moment.
    override fun onPauseCleanup() {
        submitWithFields { currentPassword, newPassword, repeatNewPassword ->
            events.onSubmit(currentPassword, newPassword, repeatNewPassword)
        }
    }

}
