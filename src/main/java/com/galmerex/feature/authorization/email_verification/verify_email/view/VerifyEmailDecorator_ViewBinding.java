/*
 * Connects VerifyEmailDecorator's two button fields to views in the inflated layout and clears
 * them again on unbind. It sits on top of InfoDecorator_ViewBinding, which handles the inherited
 * fields.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.galmerex.feature.common.info_screen.InfoDecorator_ViewBinding;
import com.galmerex.uk.R;

public class VerifyEmailDecorator_ViewBinding extends InfoDecorator_ViewBinding {
  private VerifyEmailDecorator decorator;

  public VerifyEmailDecorator_ViewBinding(VerifyEmailDecorator decorator, View source) {
    // Base bindings are set up before this class's own fields.
    super(decorator, source);
    this.decorator = decorator;

    // findRequiredViewAsType throws if the ID is missing or the view is not a Button, and the
    // quoted text names the field in that error.
    decorator.goToMailBtn = Utils.findRequiredViewAsType(source, R.id.actionBtn, "field 'goToMailBtn'", Button.class);
    decorator.doItLaterBtn = Utils.findRequiredViewAsType(source, R.id.secondaryActionBtn, "field 'doItLaterBtn'", Button.class);
  }

  @Override
  public void unbind() {
    VerifyEmailDecorator decorator = this.decorator;
    if (decorator == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference means a second unbind call hits the exception above, and the subclass
    // fields are cleared before the base ones.
    this.decorator = null;

    decorator.goToMailBtn = null;
    decorator.doItLaterBtn = null;

    super.unbind();
  }
}
