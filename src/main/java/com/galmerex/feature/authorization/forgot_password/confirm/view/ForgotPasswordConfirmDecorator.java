/*
 * Relabels the two buttons of the shared info layout for the reset-email screen: actionBtn becomes
 * "go to mail" and secondaryActionBtn becomes "resend email". The button fields are assigned by
 * ForgotPasswordConfirmDecorator_ViewBinding, and onReady relies on that having happened.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.widget.Button;

import butterknife.BindView;

import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmViewModel;
import com.galmerex.feature.common.info_screen.InfoDecorator;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class ForgotPasswordConfirmDecorator extends InfoDecorator<ForgotPasswordConfirmViewModel.Results> {

    @BindView(R.id.actionBtn)
    Button goToMailBtn;

    @BindView(R.id.secondaryActionBtn)
    Button resendBtn;

    @Inject
    ForgotPasswordConfirmDecorator() {}

    @Override
    protected void onReady() {
        // Base info-screen setup runs first, then these labels are applied on top of it.
        super.onReady();
        goToMailBtn.setText(R.string.button_go_to_mail);
        resendBtn.setText(R.string.button_resend_email);
    }
}
