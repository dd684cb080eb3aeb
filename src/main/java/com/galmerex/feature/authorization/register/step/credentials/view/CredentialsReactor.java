/*
 * Forwards user input on the registration credentials screen to the view model's Actions as
 * events. The email and username fields report both each text change and the moment they lose
 * focus. Events from the confirm field always carry the current email too, so the two values can
 * be compared. The register click and readExtras both send all five field texts. The password pair
 * comes from the set-password base reactor's layouts.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.feature.common.validation_screen.set_password.SetPasswordValidatedReactor;
import com.galmerex.ui.util.ViewHelper;
import com.galmerex.uk.R;

import javax.inject.Inject;

public class CredentialsReactor extends SetPasswordValidatedReactor<CredentialsViewModel.Actions> {

    @BindView(R.id.emailTIL)
    TextInputLayout emailTIL;
    @BindView(R.id.emailConfirmTIL)
    TextInputLayout emailConfirmTIL;
    @BindView(R.id.usernameTIL)
    TextInputLayout usernameTIL;

    @Inject
    CredentialsReactor() {
    }

    @OnFocusChange(R.id.emailTIET)
    void onEmailFocusChange(boolean hasFocus) {
        // Only losing focus sends an event; gaining focus is ignored.
        if (!hasFocus) {
            events.onEmailChanged(ViewHelper.getTextFromLayout(emailTIL));
        }
    }

    @OnTextChanged(R.id.emailTIET)
    void onEmailTextChanged(Editable email) {
        // Each email edit also sends the confirm field's current text, so a match check can follow
        // changes to either field. The edited value comes from the Editable the watcher passes;
        // the other value is read from its layout.
        events.onEmailAndConfirmChanged(ViewHelper.getTextOrEmpty(email), ViewHelper.getTextFromLayout(emailConfirmTIL));
    }

    @OnFocusChange(R.id.emailConfirmTIET)
    void onEmailConfirmFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            events.onEmailMatchChecked(ViewHelper.getTextFromLayout(emailTIL), ViewHelper.getTextFromLayout(emailConfirmTIL));
        }
    }

    @OnTextChanged(R.id.emailConfirmTIET)
    void onEmailConfirmTextChanged(Editable emailConfirm) {
        // The mirror of the email handler: the edited confirm text comes from the Editable, and
        // the email is read from its layout.
        events.onEmailMatchTextChanged(ViewHelper.getTextFromLayout(emailTIL), ViewHelper.getTextOrEmpty(emailConfirm));
    }

    @OnFocusChange(R.id.usernameTIET)
    void onUsernameFocusChange(boolean hasFocus) {
        if (!hasFocus) {
            events.onUsernameFocusLost(ViewHelper.getTextFromLayout(usernameTIL));
        }
    }

    @OnTextChanged(R.id.usernameTIET)
    void onUsernameTextChanged(Editable username) {
        events.onUsernameChanged(ViewHelper.getTextOrEmpty(username));
    }

    @OnCheckedChanged(R.id.termsCB)
    void onTermsCheckedChanged(boolean checked) {
        events.onTermsChecked(checked);
    }

    @OnClick(R.id.registerPB)
    void onRegisterClick() {
        // All five values are read from the layouts at click time, not taken from earlier events.
        events.onRegisterClicked(ViewHelper.getTextFromLayout(emailTIL), ViewHelper.getTextFromLayout(emailConfirmTIL),
                ViewHelper.getTextFromLayout(usernameTIL),
                ViewHelper.getTextFromLayout(passwordTIL), ViewHelper.getTextFromLayout(repeatPasswordTIL));
    }

    @OnClick(R.id.loginBtn)
    void onLoginClick() {
        events.onLoginClicked();
    }

    // Checks the whole form once the screen is left
    @Override
    protected void readExtras() {
        // Sends the same five field texts as a register click, but through onRegisterRequested.
        events.onRegisterRequested(ViewHelper.getTextFromLayout(emailTIL), ViewHelper.getTextFromLayout(emailConfirmTIL),
                ViewHelper.getTextFromLayout(usernameTIL),
                ViewHelper.getTextFromLayout(passwordTIL), ViewHelper.getTextFromLayout(repeatPasswordTIL));
    }

}
