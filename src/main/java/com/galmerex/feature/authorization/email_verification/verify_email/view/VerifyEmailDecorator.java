/*
 * Sets the labels of the verification screen's two buttons once the shared info-screen decorator
 * is ready. VerifyEmailDecorator_ViewBinding fills the button fields from the actionBtn and
 * secondaryActionBtn views.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import android.widget.Button;

import butterknife.BindView;

import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModel;
import com.galmerex.feature.common.info_screen.InfoDecorator;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class VerifyEmailDecorator extends InfoDecorator<VerifyEmailViewModel.States> {

    @BindView(R.id.actionBtn)
    Button goToMailBtn;
    @BindView(R.id.secondaryActionBtn)
    Button doItLaterBtn;

    @Inject
    VerifyEmailDecorator() {}

    @Override
    protected void onReady() {
        super.onReady();
        // This runs after super.onReady, and both button fields must already be bound for setText
        // to work.
        bindTexts();
    }

    private void bindTexts() {
        goToMailBtn.setText(R.string.button_go_to_mail);
        doItLaterBtn.setText(R.string.button_resend_verification_email);
    }

}
