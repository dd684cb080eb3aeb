/*
 * Turns user input on the e-mail field and buttons into calls on the view model's input actions.
 * Text reaches the view model three ways: every edit via onEmailEdited, losing focus via
 * onEmailChanged, and a two-second typing pause via onEmailSubmitted. The Done key and the reset
 * button both go through submitEmail. The debounce subscription is created in onViewReady and
 * disposed in onDestroy, and the current text is passed to onEmailConfirmed on pause cleanup.
 */
package com.galmerex.feature.authorization.forgot_password.fragment.views

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.RxTextView
import com.galmerex.architecture.kotlin.view.common.validation_screen.KeyboardAwareFragment
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordFragViewModel
import com.galmerex.ui.text.addTextChangedCallback
import com.galmerex.ui.text.getTextOrEmpty
import com.galmerex.ui.util.ViewHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.forgot_password_fragment.*
import java.util.concurrent.TimeUnit

class ForgotPasswordFragReactor(override val events: ForgotPasswordFragViewModel.InputActions) : KeyboardAwareFragment<ForgotPasswordFragViewModel.InputActions>(events) {

    /**
     * Kept so onDestroy can dispose the debounce stream; stays null until onViewReady runs.
     */
    private var debounceSubscription: Disposable? = null

    override fun onViewReady() {
        super.onViewReady()
        subscribeEmailChanges()
        emailTIET.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                events.onEmailChanged(ViewHelper.getTextFromEdit(emailTIET))
            }
        }
        emailTIET.addTextChangedCallback({ _, _, _, _ ->
            events.onEmailEdited(emailTIL.getTextOrEmpty())
        })
        // Returning true consumes the Done action; any other IME action returns false and keeps
        // its default handling.
        emailTIET.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitEmail()
                true
            } else {
                false
            }
        }
        resetPasswordBtn.setOnClickListener {
            submitEmail()
        }
        createNewAccountBtn.setOnClickListener {
            events.navigateAfterReset()
        }
    }

    // Passes a non-empty e-mail on once typing has paused for two seconds.
    private fun subscribeEmailChanges() {
        debounceSubscription = RxTextView.textChanges(emailTIET)
                .debounce(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { email ->
                    if (email.isNotEmpty()) {
                        events.onEmailSubmitted(email.toString())
                    }
                }
    }

    private fun submitEmail() {
        val email = emailTIL.getTextOrEmpty()
        events.submitEmail(email)
    }

    override fun onPauseCleanup() {
        events.onEmailConfirmed(emailTIL.getTextOrEmpty())
    }

    override fun onDestroy() {
        debounceSubscription?.dispose()
        super.onDestroy()
    }
}
