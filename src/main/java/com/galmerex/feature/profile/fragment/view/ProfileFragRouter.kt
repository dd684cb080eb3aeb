/*
 * Turns ProfileFlow events into navigation and dialogs, with observers registered against the
 * fragment's lifecycle in onAttached. The change-password event opens its activity, and the logout
 * event starts the login activity through startActivityNewTask. The deactivate event shows a
 * confirmation dialog whose positive button sends the request through the reactor.
 */
package com.galmerex.feature.profile.fragment.view

import android.arch.lifecycle.Observer
import android.content.Intent
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity
import com.galmerex.feature.authorization.login.activity.view.LoginActivity
import com.galmerex.feature.profile.fragment.ProfileFragViewModel
import com.galmerex.ui.dialog.InfoDialog
import com.galmerex.ui.text.startActivityNewTask
import com.galmerex.uk.R

class ProfileFragRouter(
        override val flow: ProfileFragViewModel.ProfileFlow,
        val reactor: ProfileFragReactor)
    : BaseFragmentRouter<ProfileFragViewModel.ProfileFlow>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.changePasswordEvent.observe(fragment, Observer {
            context.apply {
                Intent(this, ChangePasswordActivity::class.java).apply {
                    // If ChangePasswordActivity is already in the task, the activities above it
                    // are cleared and that instance is reused instead of a second one being
                    // stacked.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }.also { intent ->
                    startActivity(intent)
                }
            }
        })
        flow.logoutEvent.observe(fragment, Observer {
            context.apply {
                Intent(this, LoginActivity::class.java).also { intent ->
                    startActivityNewTask(intent)
                }
            }
        })
        // Deactivation is not sent here; it waits for confirmation in the dialog.
        flow.deactivateEvent.observe(fragment, Observer {
            showDeactivateDialog()
        })
    }

    private fun showDeactivateDialog() {
        InfoDialog.newInstance(R.string.desc_dialog_are_you_sure_you_want_to_deactivate_account)
                .setTitle(R.string.title_dialog_deactivate_account).also { dialog ->
            dialog.setNegativeButton(R.string.button_cancel, DismissDialogListener(dialog))
            // Confirmation goes through the reactor to ProfileEvents.deactivateAccount, then the
            // dialog closes. The result arrives later as logoutEvent or a snackbar.
            dialog.setPositiveButton(R.string.button_yes_deactivate, object : InfoDialog.ActionListener {
                override fun onAction() {
                    reactor.confirmDeactivate()
                    dialog.dismiss()
                }
            })
            dialog.show(fragmentManager, "informationDialogTag")
        }
    }

    /**
     * Cancel behaviour: the button only closes the dialog.
     */
    private class DismissDialogListener(private val dialog: InfoDialog) : InfoDialog.ActionListener {
        override fun onAction() {
            dialog.dismiss()
        }
    }
}
