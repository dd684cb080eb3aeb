/*
 * Binder that copies the two TransactionButton children, found by id, into the view's fields and
 * clears them again on unbind. A missing or wrongly typed child makes the lookup fail while the
 * view is being constructed.
 */
package com.galmerex.ui.view.trading;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class BuySellSharesView_ViewBinding implements Unbinder {
  private BuySellSharesView target;

  public BuySellSharesView_ViewBinding(BuySellSharesView target, View source) {
    this.target = target;

    target.buyShareTB = Utils.findRequiredViewAsType(source, R.id.buyShareTB, "field 'buyShareTB'", TransactionButton.class);
    target.sellShareTB = Utils.findRequiredViewAsType(source, R.id.sellShareTB, "field 'sellShareTB'", TransactionButton.class);
  }

  @Override
  public void unbind() {
    BuySellSharesView target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyShareTB = null;
    target.sellShareTB = null;
  }
}
