/*
 * ButterKnife binding for CredentialsDecorator. The constructor lets the base binding fill the
 * inherited views first, then looks up the five annotated views in source and stores them in the
 * target's fields. unbind clears those fields. Each lookup throws if the id is missing or the view
 * has another type, naming the field in its message.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galmerex.feature.common.validation_screen.set_password.SetPasswordValidatedDecorator_ViewBinding;
import com.galmerex.ui.view.ProgressButton;
import com.galmerex.uk.R;

public class CredentialsDecorator_ViewBinding extends SetPasswordValidatedDecorator_ViewBinding {
  private CredentialsDecorator target;

  public CredentialsDecorator_ViewBinding(CredentialsDecorator target, View source) {
    super(target, source);
    this.target = target;

    target.emailTIL = Utils.findRequiredViewAsType(source, R.id.emailTIL, "field 'emailTIL'", TextInputLayout.class);
    target.emailConfirmTIL = Utils.findRequiredViewAsType(source, R.id.emailConfirmTIL, "field 'emailConfirmTIL'", TextInputLayout.class);
    target.usernameTIL = Utils.findRequiredViewAsType(source, R.id.usernameTIL, "field 'usernameTIL'", TextInputLayout.class);
    target.termsTV = Utils.findRequiredViewAsType(source, R.id.termsTV, "field 'termsTV'", TextView.class);
    target.registerPB = Utils.findRequiredViewAsType(source, R.id.registerPB, "field 'registerPB'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    CredentialsDecorator target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTIL = null;
    target.emailConfirmTIL = null;
    target.usernameTIL = null;
    target.termsTV = null;
    target.registerPB = null;

    // This class clears its own fields first, and the base binding unbinds last, mirroring the
    // constructor's order.
    super.unbind();
  }
}
