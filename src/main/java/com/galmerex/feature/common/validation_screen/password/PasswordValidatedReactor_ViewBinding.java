/*
 * Wires PasswordValidatedReactor to its views. The constructor finds passwordTIL and passwordTIET
 * in the root view. It gives the edit text a focus listener that calls onPasswordFocusChange and a
 * TextWatcher whose onTextChanged calls onPasswordTextChanged. unbind detaches both listeners and
 * clears every reference, and it may run only once.
 */
package com.galmerex.feature.common.validation_screen.password;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class PasswordValidatedReactor_ViewBinding implements Unbinder {

    private PasswordValidatedReactor target;

    private View passwordView;
    /**
     * Kept so that unbind can remove this exact watcher instance.
     */
    private TextWatcher passwordWatcher;

    public PasswordValidatedReactor_ViewBinding(final PasswordValidatedReactor target, View view) {
        this.target = target;

        target.passwordTIL = Utils.findRequiredViewAsType(view, R.id.passwordTIL, "field 'passwordTIL'", TextInputLayout.class);
        
        // Throws an exception naming both handler methods when passwordTIET is missing from the
        // layout.
        passwordView = Utils.findRequiredView(view, R.id.passwordTIET, "method 'onPasswordFocusChange' and method 'onPasswordTextChanged'");
        passwordView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.onPasswordFocusChange(hasFocus);
            }
        });
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The CharSequence is cast to Editable for the reactor's signature. Only
                // onTextChanged forwards anything, so the reactor receives the text once per
                // change; the other two callbacks are empty.
                target.onPasswordTextChanged(Utils.castParam(s, "onTextChanged", 0, "onPasswordTextChanged", 0, Editable.class));
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        ((TextView) passwordView).addTextChangedListener(passwordWatcher);
    }

    @Override
    public void unbind() {
        PasswordValidatedReactor target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTIL = null;

        // A focus listener is replaced by setting null, whereas text watchers stack, so the
        // watcher needs an explicit removal.
        passwordView.setOnFocusChangeListener(null);
        ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
        passwordWatcher = null;
        passwordView = null;
    }
}
