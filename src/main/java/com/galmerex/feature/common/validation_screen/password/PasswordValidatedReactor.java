/*
 * Forwards password input to the view model's events. Each text change is sent as
 * onPasswordChanged. When the field loses focus, its current text is sent as onPasswordCommitted,
 * which reruns both rules with full reporting.
 */
package com.galmerex.feature.common.validation_screen.password;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.galmerex.feature.common.validation_screen.ValidatedReactor;
import com.galmerex.uk.R;
import com.galmerex.ui.util.ViewHelper;

public abstract class PasswordValidatedReactor<Events extends PasswordValidatedViewModel.PasswordValidatedEvents>
        extends ValidatedReactor<Events> {

    @BindView(R.id.passwordTIL) protected TextInputLayout passwordTIL;


    @OnFocusChange(R.id.passwordTIET)
    void onPasswordFocusChange(boolean hasFocus) {
        // Gaining focus does nothing; only leaving the field commits the password.
        if (!hasFocus) {
            String password = ViewHelper.getTextFromLayout(passwordTIL);
            events.onPasswordCommitted(password);
        }
    }

    @OnTextChanged(R.id.passwordTIET)
    public void onPasswordTextChanged(Editable editable) {
        String password = ViewHelper.getTextOrEmpty(editable);
        events.onPasswordChanged(password);
    }
}
