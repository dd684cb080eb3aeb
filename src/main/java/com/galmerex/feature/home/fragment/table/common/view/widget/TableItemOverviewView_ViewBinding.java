/*
 * Wires a TableItemOverviewView: the constructor looks up all seven child views by id in the
 * source view and resolves the padding dimension to pixels, and unbind clears the view references
 * once. Utils.findRequiredViewAsType throws when an id is absent or its view has another type, so
 * the layout must contain every id.
 */
package com.galmerex.feature.home.fragment.table.common.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.ui.view.trading.ShareValueView;
import com.galmerex.uk.R;

public class TableItemOverviewView_ViewBinding implements Unbinder {

  private TableItemOverviewView target;

  public TableItemOverviewView_ViewBinding(TableItemOverviewView target, View source) {
    this.target = target;

    target.positionTV = Utils.findRequiredViewAsType(source, R.id.positionTV, "field 'positionTV'", TextView.class);
    target.teamAbrTV = Utils.findRequiredViewAsType(source, R.id.teamAbrTV, "field 'teamAbrTV'", TextView.class);
    target.pointsTV = Utils.findRequiredViewAsType(source, R.id.pointsTV, "field 'pointsTV'", TextView.class);
    target.positionChangeIV = Utils.findRequiredViewAsType(source, R.id.positionChangeIV, "field 'positionChangeIV'", ImageView.class);
    target.teamLogoIV = Utils.findRequiredViewAsType(source, R.id.teamLogoIV, "field 'teamLogoIV'", ImageView.class);
    target.teamSVV = Utils.findRequiredViewAsType(source, R.id.teamSVV, "field 'teamSVV'", ShareValueView.class);
    target.expandIV = Utils.findRequiredViewAsType(source, R.id.expandIV, "field 'expandIV'", ImageView.class);
    // The dimension is read through the source view's context and converted with
    // getDimensionPixelSize, which yields whole pixels for the current screen density.
    Context context = source.getContext();
    target.horizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.margin_8dp);
  }

  @Override
  public void unbind() {
    TableItemOverviewView target = this.target;
    // Unbinding twice throws, since the first call has already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.positionTV = null;
    target.teamAbrTV = null;
    target.pointsTV = null;
    target.positionChangeIV = null;
    target.teamLogoIV = null;
    target.teamSVV = null;
    target.expandIV = null;
  }
}
