/*
 * Binder that maps matchImpactFromPV and matchImpactToPV onto the fields gameImpactFromPV and
 * gameImpactToPV. It fails at construction if either is missing or not a PriceView, and clears
 * them on a single allowed unbind.
 */
package com.galmerex.ui.view.trading;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class ShareMatchImpactView_ViewBinding implements Unbinder {
  private ShareMatchImpactView target;

  public ShareMatchImpactView_ViewBinding(ShareMatchImpactView target, View source) {
    this.target = target;

    target.gameImpactFromPV = Utils.findRequiredViewAsType(source, R.id.matchImpactFromPV, "field 'gameImpactFromPV'", PriceView.class);
    target.gameImpactToPV = Utils.findRequiredViewAsType(source, R.id.matchImpactToPV, "field 'gameImpactToPV'", PriceView.class);
  }

  @Override
  public void unbind() {
    ShareMatchImpactView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.gameImpactFromPV = null;
    target.gameImpactToPV = null;
  }
}
