/*
 * Binds the confirm decorator's two buttons to views in the inflated layout, and extends the base
 * info-screen binding, which handles the inherited fields. The constructor looks up each id and
 * casts it to Button, and the lookup throws if the view is missing or has another type. unbind
 * clears these fields before calling the base unbind, and a second unbind throws.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.galmerex.feature.common.info_screen.InfoDecorator_ViewBinding;
import com.galmerex.uk.R;

public class ForgotPasswordConfirmDecorator_ViewBinding extends InfoDecorator_ViewBinding {
    private ForgotPasswordConfirmDecorator target;

    public ForgotPasswordConfirmDecorator_ViewBinding(ForgotPasswordConfirmDecorator target, View view) {
        // The base binding runs first, so the inherited fields are set before this subclass's own.
        super(target, view);
        this.target = target;

        target.goToMailBtn = Utils.findRequiredViewAsType(view, R.id.actionBtn, "field 'goToMailBtn'", Button.class);
        target.resendBtn = Utils.findRequiredViewAsType(view, R.id.secondaryActionBtn, "field 'resendBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ForgotPasswordConfirmDecorator target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any later unbind call hit the
        // IllegalStateException above.
        this.target = null;

        target.goToMailBtn = null;
        target.resendBtn = null;

        super.unbind();
    }
}
