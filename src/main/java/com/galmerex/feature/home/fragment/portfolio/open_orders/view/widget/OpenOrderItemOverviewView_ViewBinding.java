/*
 * Fills the four view fields of an OpenOrderItemOverviewView from a root view and clears them
 * again in unbind. Utils.findRequiredViewAsType throws if an id is missing or its view has the
 * wrong type; note that amountTV is filled from R.id.sharesTV.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class OpenOrderItemOverviewView_ViewBinding implements Unbinder {

  private OpenOrderItemOverviewView target;

  public OpenOrderItemOverviewView_ViewBinding(OpenOrderItemOverviewView target, View view) {
    this.target = target;

    target.actionTV = Utils.findRequiredViewAsType(view, R.id.actionTV, "field 'actionTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(view, R.id.sharesTV, "field 'amountTV'", TextView.class);
    target.typeTV = Utils.findRequiredViewAsType(view, R.id.typeTV, "field 'typeTV'", TextView.class);
    target.goToDetailsIV = Utils.findRequiredViewAsType(view, R.id.goToDetailsIV, "field 'goToDetailsIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenOrderItemOverviewView target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.actionTV = null;
    target.amountTV = null;
    target.typeTV = null;
    target.goToDetailsIV = null;
  }
}
