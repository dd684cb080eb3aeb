/*
 * Turns clicks on the screen's two buttons into calls on VerifyEmailViewModel.Actions.
 * VerifyEmailReactor_ViewBinding does the click wiring.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import butterknife.OnClick;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModel;

import com.galmerex.uk.R;

import javax.inject.Inject;

public class VerifyEmailReactor extends ActivityPresenter<VerifyEmailViewModel.Actions> {

    @Inject
    VerifyEmailReactor() {}

    @OnClick(R.id.actionBtn)
    void onGoToMailClick() {
        // The primary button calls triggerResend. VerifyEmailActivity opens the mail app when the
        // view model's resend-trigger signal fires.
        events.triggerResend();
    }

    @OnClick(R.id.secondaryActionBtn)
    void onWillDoLaterClick() {
        // The secondary button, which the decorator labels as resend, asks the view model to
        // resend the verification email.
        events.resendEmail();
    }

}
