/*
 * ButterKnife binding for PasswordValidatedDecorator. The constructor looks up passwordTIL in the
 * given root view and assigns it to the target, failing if the view is missing or has another
 * type. unbind clears that field.
 */
package com.galmerex.feature.common.validation_screen.password;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class PasswordValidatedDecorator_ViewBinding implements Unbinder {

    private PasswordValidatedDecorator target;

    public PasswordValidatedDecorator_ViewBinding(PasswordValidatedDecorator target, View view) {
        this.target = target;

        target.passwordTIL = Utils.findRequiredViewAsType(view, R.id.passwordTIL, "field 'passwordTIL'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        PasswordValidatedDecorator target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passwordTIL = null;
    }
}
