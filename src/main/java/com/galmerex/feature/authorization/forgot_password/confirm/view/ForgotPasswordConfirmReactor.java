/*
 * Turns clicks on the confirm screen into view-model actions. The email read from the activity
 * extras is kept, so the secondary button can request another reset for the same address. The
 * primary button sends requestResend, which passes no address.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.os.Bundle;

import butterknife.OnClick;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmViewModel;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class ForgotPasswordConfirmReactor extends ActivityPresenter<ForgotPasswordConfirmViewModel.Actions> {

    private String emailAddress;

    @Inject
    ForgotPasswordConfirmReactor() {}

    @Override
    protected void onExtras(Bundle extras) {
        // Reads the key written by ForgotPasswordConfirmActivity.newIntent; if it is absent,
        // emailAddress stays null and resetPassword receives null.
        emailAddress = extras.getString("emailArg");
    }

    @OnClick(R.id.actionBtn)
    void onGoToMailClick() {
        events.requestResend();
    }

    @OnClick(R.id.secondaryActionBtn)
    void onResendClick() {
        // Uses the address captured in onExtras, so onExtras must have run before this click.
        events.resetPassword(emailAddress);
    }
}
