/*
 * Binds the secondary button on top of the single-button decorator binding and clears it before
 * handing off to the parent unbind.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoDecorator_ViewBinding;
import com.galmerex.uk.R;

public class TwoButtonsInfoDecorator_ViewBinding extends SingleButtonInfoDecorator_ViewBinding {
  private TwoButtonsInfoDecorator decorator;

  public TwoButtonsInfoDecorator_ViewBinding(TwoButtonsInfoDecorator decorator, View view) {
    super(decorator, view);

    this.decorator = decorator;

    // Optional lookup: leaves the field null when the layout has no secondaryActionBtn, which the
    // decorator's null check relies on.
    decorator.secondaryActionBtn = Utils.findOptionalViewAsType(view, R.id.secondaryActionBtn, "field 'secondaryActionBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TwoButtonsInfoDecorator decorator = this.decorator;
    if (decorator == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws.
    this.decorator = null;

    decorator.secondaryActionBtn = null;

    super.unbind();
  }
}
