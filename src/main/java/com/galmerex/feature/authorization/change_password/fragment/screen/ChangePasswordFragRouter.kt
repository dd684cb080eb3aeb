/*
 * Reacts to the view model's events by leaving the screen. A success event opens a confirmation
 * screen and finishes the host activity. A dismiss event opens the forgot-password activity. Both
 * observers are bound to lifecycleOwner and are registered in onAttached after the base class has
 * run.
 */
package com.galmerex.feature.authorization.change_password.fragment.screen

import android.arch.lifecycle.Observer
import android.content.Intent
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordFragViewModel
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity
import com.galmerex.feature.confirm.view.ConfirmActivity
import com.galmerex.uk.R

class ChangePasswordFragRouter(
        override val flow: ChangePasswordFragViewModel.ChangePasswordEvents
) : BaseFragmentRouter<ChangePasswordFragViewModel.ChangePasswordEvents>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.successEvent.observe(lifecycleOwner, Observer {
            showSuccessScreen()
        })

        flow.dismissEvent.observe(lifecycleOwner, Observer {
            val targetContext = context
            val forgotPassword = Intent(targetContext, ForgotPasswordActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a forgot-password activity already in the task
                // and closes those above it, instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            targetContext.startActivity(forgotPassword)
        })
    }

    private fun showSuccessScreen() {
        val builder = ConfirmActivity.ConfirmActivityBuilder(context, R.string.title_info_password_has_been_changed)
        builder.imageRes(R.drawable.ic_password)
        builder.backgroundRes(R.drawable.background_password_has_changed)
        builder.setActionButtonRes(R.string.button_go_to_profile)
        builder.description(R.string.desc_info_set_new_password_success_description)
        val intent = builder.build()
        context.startActivity(intent)
        // Finishing the host activity takes this screen off the back stack; the !! throws if the
        // fragment is no longer attached.
        fragment.activity!!.finish()
    }
}
