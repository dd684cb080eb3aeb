/*
 * Generated binder that resolves each required child of the stock card into the view's fields,
 * including matchImpactLabelTV into gameImpactLabelTV, and routes clicks on the topInfoLL header
 * to onExpandClick. Every lookup is required, so an absent id or a mismatched type fails while the
 * view is being constructed. unbind clears the fields and detaches the header listener, and it can
 * run only once.
 */
package com.galmerex.ui.view.trading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DetailedStockView_ViewBinding implements Unbinder {
  private DetailedStockView target;

  /**
   * Kept only so unbind can remove the click listener it installed; no field of the target holds
   * the header.
   */
  private View topInfoView;

  public DetailedStockView_ViewBinding(final DetailedStockView target, View source) {
    this.target = target;

    View view;
    target.detailsEL = Utils.findRequiredViewAsType(source, R.id.detailsEL, "field 'detailsEL'", ExpandableLayout.class);
    target.teamLogoIV = Utils.findRequiredViewAsType(source, R.id.teamLogoIV, "field 'teamLogoIV'", ImageView.class);
    target.expandIV = Utils.findRequiredViewAsType(source, R.id.expandIV, "field 'expandIV'", ImageView.class);
    target.teamNameTV = Utils.findRequiredViewAsType(source, R.id.teamNameTV, "field 'teamNameTV'", TextView.class);
    target.gameImpactLabelTV = Utils.findRequiredViewAsType(source, R.id.matchImpactLabelTV, "field 'gameImpactLabelTV'", TextView.class);
    target.teamSVV = Utils.findRequiredViewAsType(source, R.id.teamSVV, "field 'teamSVV'", ShareValueView.class);
    target.teamSMIV = Utils.findRequiredViewAsType(source, R.id.teamSMIV, "field 'teamSMIV'", ShareMatchImpactView.class);
    target.buyShareTB = Utils.findRequiredViewAsType(source, R.id.buyShareTB, "field 'buyShareTB'", TransactionButton.class);
    target.sellShareTB = Utils.findRequiredViewAsType(source, R.id.sellShareTB, "field 'sellShareTB'", TransactionButton.class);
    view = Utils.findRequiredView(source, R.id.topInfoLL, "method 'onExpandClick'");
    topInfoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // cannot toggle the details twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpandClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailedStockView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsEL = null;
    target.teamLogoIV = null;
    target.expandIV = null;
    target.teamNameTV = null;
    target.gameImpactLabelTV = null;
    target.teamSVV = null;
    target.teamSMIV = null;
    target.buyShareTB = null;
    target.sellShareTB = null;

    // Without this, a later tap would call onExpandClick on a target whose detailsEL and expandIV
    // are now null.
    topInfoView.setOnClickListener(null);
    topInfoView = null;
  }
}
