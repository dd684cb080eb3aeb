/*
 * Reacts to view-model events by starting activities: a non-null e-mail on emailLiveData opens the
 * confirmation screen with that address, and any value on navigationLiveData opens the
 * registration screen. Both intents carry CLEAR_TOP and SINGLE_TOP, so an existing instance of the
 * target in the task is brought forward, with the activities above it closed, instead of a new one
 * being stacked.
 */
package com.galmerex.feature.authorization.forgot_password.fragment.views

import android.arch.lifecycle.Observer
import android.content.Intent
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragViewModel
import com.galmerex.feature.authorization.register.RegisterActivity

class ForgotPasswordFragRouter(override val flow: ForgotPasswordFragViewModel.EventSource) : BaseFragmentRouter<ForgotPasswordFragViewModel.EventSource>(flow) {

    override fun onAttached() {
        super.onAttached()
        flow.emailLiveData.observe(lifecycleOwner, Observer { email ->
            email?.let {
                openConfirmScreen(email)
            }
        })
        flow.navigationLiveData.observe(lifecycleOwner, Observer {
            with(context) {
                startActivity(
                        Intent(this, RegisterActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                )
            }
        })
    }

    private fun openConfirmScreen(email: String) {
        // Requires the fragment to be attached when the e-mail arrives, since the !! throws on a
        // null context.
        val intent = ForgotPasswordConfirmActivity.newIntent(fragment.context!!, email)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }
}
