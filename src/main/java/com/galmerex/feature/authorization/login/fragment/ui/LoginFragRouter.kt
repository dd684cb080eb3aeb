/*
 * Turns the streams on the LoginEvents flow into screen changes. Observers are registered in
 * onAttached after the base class and are bound to lifecycleOwner. Depending on the event, they
 * open Home, email verification, the welcome confirmation, registration or forgot password. Home
 * and the welcome screen are started through startActivityNewTask. Registration and forgot
 * password use CLEAR_TOP with SINGLE_TOP, so an existing instance is brought forward instead of
 * stacking a duplicate.
 */
package com.galmerex.feature.authorization.login.fragment.ui

import android.arch.lifecycle.Observer
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.authorization.email_verification.VerifyEmailIntents
import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity
import com.galmerex.feature.authorization.login.fragment.LoginFragViewModel
import com.galmerex.feature.authorization.register.RegisterActivity
import com.galmerex.feature.confirm.view.ConfirmActivity
import com.galmerex.feature.home.activity.view.HomeActivity
import com.galmerex.ui.view.bottombar.BottomBarTab
import com.galmerex.uk.R
import com.galmerex.util.MatchTypeHolder
import com.galmerex.ui.text.startActivityNewTask

/**
 * This class handles navigation between screens.
 */
class LoginFragRouter(override val flow: LoginFragViewModel.LoginEvents) :
        BaseFragmentRouter<LoginFragViewModel.LoginEvents>(flow) {

    /**
     * A getter, not a cached value, so each event uses the fragment's current activity; the !!
     * throws if the fragment has none when an event arrives.
     */
    private val activity get() = fragment.activity!!

    override fun onAttached()
    {
        super.onAttached()
        flow.navigateHome.observe(lifecycleOwner, Observer {
            // Normal login opens Home on the tab from MatchTypeHolder.getMatchesType(), while
            // onboarding forces BottomBarTab.TRADING.
            val intent = HomeActivity.createIntent(fragment.context!!, MatchTypeHolder.getMatchesType())
            activity.startActivityNewTask(intent)
        })
        // The emitted email value is passed through to the not-verified screen.
        flow.unverifiedEmail.observe(lifecycleOwner, Observer { email -> activity.startActivity(VerifyEmailIntents.createEmailNotVerifiedIntent(fragment.context, email)) })
        flow.navigateOnboarding.observe(lifecycleOwner, Observer { showWelcomeConfirm() })
        flow.registerEvent.observe(lifecycleOwner, Observer {
            val intent = Intent(activity, RegisterActivity::class.java)
            // If RegisterActivity is already in the task, the activities above it are finished and
            // that instance receives this intent.
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        })
        flow.forgotPasswordEvent.observe(lifecycleOwner, Observer {
            val intent = Intent(activity, ForgotPasswordActivity::class.java)
            intent.flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
            activity.startActivity(intent)
        })
    }

    /**
     * Shows the welcome screen, which leads to the trading tab.
     */
    private fun showWelcomeConfirm() {
        // The same intent is used for both confirm and back, so either way out of the welcome
        // screen lands on the trading tab.
        val homeIntent = HomeActivity.createIntent(fragment.context!!, BottomBarTab.TRADING)
        val confirmIntent = ConfirmActivity.ConfirmActivityBuilder(fragment.context, R.string.title_info_welcome_in_galmerex)
                .imageRes(R.drawable.ic_logo)
                .backgroundRes(R.drawable.background_dark_welcome)
                .description(R.string.desc_welcome_in_galmerex___)
                .longDescription(true)
                .confirmRedirectIntent(homeIntent)
                .setActionButtonRes(R.string.button_i_understood)
                .backButtonRedirectIntent(homeIntent)
                .withSkipButton()
                .clearStack(true)
                .build()
        activity.startActivityNewTask(confirmIntent)
    }
}
