/*
 * Turns edits and focus changes on the two password inputs into SetPasswordEvents calls. Leaving
 * the first field commits its text. Each keystroke in either field sends both current texts, with
 * the edited one taken from the callback and the other read from its layout. Leaving the repeat
 * field sends both texts for the match check. Listeners are attached by
 * SetPasswordValidatedReactor_ViewBinding.
 */
package com.galmerex.feature.common.validation_screen.set_password;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.galmerex.feature.common.validation_screen.ValidatedReactor;
import com.galmerex.ui.util.ViewHelper;
import com.galmerex.uk.R;

/**
 * Common implementation for setting password.
 */
public abstract class SetPasswordValidatedReactor <Events extends SetPasswordValidatedViewModel.SetPasswordEvents> extends ValidatedReactor<Events> {

    /**
     * Used only to read current text; the edit fields passwordTIET and repeatPasswordTIET are what
     * the handlers below listen on.
     */
    @BindView(R.id.passwordTIL) protected TextInputLayout passwordTIL;
    @BindView(R.id.repeatPasswordTIL) protected TextInputLayout repeatPasswordTIL;


    @OnFocusChange(R.id.passwordTIET) void onPasswordFocusChange (boolean hasFocus){
        // Acts only when focus leaves; gaining focus is ignored.
        if(!hasFocus ){
            String password = ViewHelper.getTextFromLayout(passwordTIL);
            events.onPasswordCommitted(password);
        }
    }

    @OnTextChanged(R.id.passwordTIET) void onPasswordTextChanged (Editable password){
        // The repeat text is read fresh on every keystroke, so the view model always compares both
        // current values.
        String repeatedPassword = ViewHelper.getTextFromLayout(repeatPasswordTIL);
        events.onPasswordTextChanged(ViewHelper.getTextOrEmpty(password), repeatedPassword);
    }

    @OnFocusChange(R.id.repeatPasswordTIET) void onConfirmPasswordFocusChange (boolean hasFocus){
        if(!hasFocus ){
            // enteredPassword holds the first field and password holds the repeat field, matching
            // the event's (password, repeatedPassword) order.
            String enteredPassword = ViewHelper.getTextFromLayout(passwordTIL);
            String password = ViewHelper.getTextFromLayout(repeatPasswordTIL);
            events.onConfirmPasswordFocusLost(enteredPassword, password);
        }
    }

    @OnTextChanged(R.id.repeatPasswordTIET) void onConfirmPasswordChanged (Editable repeatedPassword){
        String password = ViewHelper.getTextFromLayout(passwordTIL);
        // The argument order is the same as in the other handlers: first field, then repeat field.
        events.onConfirmPasswordTextChanged(password, ViewHelper.getTextOrEmpty(repeatedPassword));
    }
}
