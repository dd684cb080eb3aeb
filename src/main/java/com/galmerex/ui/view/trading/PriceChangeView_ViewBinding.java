/*
 * Binder that fills the PriceView and indicator ImageView fields from the inflated layout and
 * nulls them on unbind. Either lookup fails if its id is absent or of the wrong type, and a second
 * unbind throws.
 */
package com.galmerex.ui.view.trading;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class PriceChangeView_ViewBinding implements Unbinder {
  private PriceChangeView target;

  public PriceChangeView_ViewBinding(PriceChangeView target, View source) {
    this.target = target;

    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
    target.valueChangeIndicatorIV = Utils.findRequiredViewAsType(source, R.id.valueChangeIndicatorIV, "field 'valueChangeIndicatorIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    PriceChangeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceView = null;
    target.valueChangeIndicatorIV = null;
  }
}
