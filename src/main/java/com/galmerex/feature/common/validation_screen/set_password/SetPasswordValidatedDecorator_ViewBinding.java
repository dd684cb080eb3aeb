/*
 * Fills SetPasswordValidatedDecorator from a root view. The parent binding runs first for the
 * inherited fields, then this class looks up the repeat-password layout and four requirement
 * labels, and resolves both colors from the root view's context. unbind clears only the view
 * fields and then hands off to the parent.
 */
package com.galmerex.feature.common.validation_screen.set_password;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galmerex.feature.common.validation_screen.password.PasswordValidatedDecorator_ViewBinding;
import com.galmerex.uk.R;

public class SetPasswordValidatedDecorator_ViewBinding extends PasswordValidatedDecorator_ViewBinding {
    private SetPasswordValidatedDecorator target;

    /**
     * The constructor must finish before the decorator's setupViews runs, since the observers read
     * these fields.
     */
    public SetPasswordValidatedDecorator_ViewBinding(SetPasswordValidatedDecorator target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has the wrong type; the quoted
        // field name is used in that message.
        target.repeatPasswordTIL = Utils.findRequiredViewAsType(source, R.id.repeatPasswordTIL, "field 'repeatPasswordTIL'", TextInputLayout.class);
        target.charactersValidationTV = Utils.findRequiredViewAsType(source, R.id.charactersValidationTV, "field 'charactersValidationTV'", TextView.class);
        target.numberValidationTV = Utils.findRequiredViewAsType(source, R.id.numberValidationTV, "field 'numberValidationTV'", TextView.class);
        target.upperCaseValidationTV = Utils.findRequiredViewAsType(source, R.id.upperCaseValidationTV, "field 'upperCaseValidationTV'", TextView.class);
        target.lowerCaseValidationTV = Utils.findRequiredViewAsType(source, R.id.lowerCaseValidationTV, "field 'lowerCaseValidationTV'", TextView.class);

        // The colors come from the root view's context through ContextCompat, so they follow that
        // context's resources.
        Context context = source.getContext();
        target.validColor = ContextCompat.getColor(context, R.color.valid);
        target.errorColor = ContextCompat.getColor(context, R.color.error);
    }

    @Override
    public void unbind() {
        SetPasswordValidatedDecorator target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // validColor and errorColor are ints and are not reset.
        target.repeatPasswordTIL = null;
        target.charactersValidationTV = null;
        target.numberValidationTV = null;
        target.upperCaseValidationTV = null;
        target.lowerCaseValidationTV = null;

        // This class clears its own fields first and then calls the parent.
        super.unbind();
    }
}
