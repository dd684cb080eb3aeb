/*
 * Binds the action button of SingleButtonInfoDecorator onto the decorator's field and clears it
 * again, chaining to the base binding for the inherited views.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.galmerex.feature.common.info_screen.InfoDecorator_ViewBinding;
import com.galmerex.uk.R;

public class SingleButtonInfoDecorator_ViewBinding extends InfoDecorator_ViewBinding {
  private SingleButtonInfoDecorator decorator;

  public SingleButtonInfoDecorator_ViewBinding(SingleButtonInfoDecorator decorator, View view) {
    super(decorator, view);

    this.decorator = decorator;

    // Required lookup: a layout without actionBtn makes this throw instead of leaving the field
    // null.
    decorator.actionBtn = Utils.findRequiredViewAsType(view, R.id.actionBtn, "field 'actionBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SingleButtonInfoDecorator decorator = this.decorator;
    if (decorator == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind call throws above.
    this.decorator = null;

    decorator.actionBtn = null;

    super.unbind();
  }
}
