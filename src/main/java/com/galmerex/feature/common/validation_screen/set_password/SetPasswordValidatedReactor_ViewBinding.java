/*
 * Connects SetPasswordValidatedReactor to its views. It assigns the two layouts, then finds each
 * edit field and gives it a focus listener and a text watcher, both forwarding to the reactor's
 * handlers. The views and watcher instances are kept so unbind can remove exactly those listeners.
 * Only onTextChanged forwards; beforeTextChanged and afterTextChanged are left empty. unbind may
 * run once; a second call throws.
 */
package com.galmerex.feature.common.validation_screen.set_password;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class SetPasswordValidatedReactor_ViewBinding implements Unbinder {
    private SetPasswordValidatedReactor target;

    /**
     * Stored so unbind can detach listeners without looking the views up again.
     */
    private View passwordView;
    /**
     * The same watcher instances are held because removeTextChangedListener needs the object that
     * was added.
     */
    private TextWatcher passwordTextWatcher;
    private TextWatcher repeatPasswordTextWatcher;
    private View repeatPasswordView;

    public SetPasswordValidatedReactor_ViewBinding(final SetPasswordValidatedReactor target, View source) {
        this.target = target;

        // The layouts are read by the handlers for text; the listeners go on the edit fields found
        // below.
        target.passwordTIL = Utils.findRequiredViewAsType(source, R.id.passwordTIL, "field 'passwordTIL'", TextInputLayout.class);
        target.repeatPasswordTIL = Utils.findRequiredViewAsType(source, R.id.repeatPasswordTIL, "field 'repeatPasswordTIL'", TextInputLayout.class);

        View view;
        // The description string names both handlers so a missing passwordTIET reports which
        // methods needed it.
        view = Utils.findRequiredView(source, R.id.passwordTIET, "method 'onPasswordFocusChange' and method 'onPasswordTextChanged'");
        passwordView = view;
        // Forwards every focus change; the reactor itself filters for focus loss.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPasswordFocusChange(hasFocus);
            }
        });
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // castParam converts the CharSequence to the Editable the handler declares,
                // mapping parameter 0 of onTextChanged to parameter 0 of onPasswordTextChanged.
                target.onPasswordTextChanged(Utils.castParam(s, "onTextChanged", 0, "onPasswordTextChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);

        // view is reused for the second field; the first field's reference is already saved in
        // passwordView.
        view = Utils.findRequiredView(source, R.id.repeatPasswordTIET, "method 'onConfirmPasswordFocusChange' and method 'onConfirmPasswordChanged'");
        repeatPasswordView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onConfirmPasswordFocusChange(hasFocus);
            }
        });
        repeatPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cast as the first watcher, forwarding to onConfirmPasswordChanged.
                target.onConfirmPasswordChanged(Utils.castParam(s, "onTextChanged", 0, "onConfirmPasswordChanged", 0, Editable.class));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(repeatPasswordTextWatcher);
    }

    @Override
    public void unbind() {
        SetPasswordValidatedReactor target = this.target;
        // target is nulled before clearing, so a repeated unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTIL = null;
        target.repeatPasswordTIL = null;

        // Setting the focus listener to null and removing the saved watcher stops the views from
        // calling into the reactor after unbinding.
        passwordView.setOnFocusChangeListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        // Fields are nulled so the binding holds no view references afterward.
        passwordView = null;

        repeatPasswordView.setOnFocusChangeListener(null);
        ((TextView) repeatPasswordView).removeTextChangedListener(repeatPasswordTextWatcher);
        repeatPasswordTextWatcher = null;
        repeatPasswordView = null;
    }
}
