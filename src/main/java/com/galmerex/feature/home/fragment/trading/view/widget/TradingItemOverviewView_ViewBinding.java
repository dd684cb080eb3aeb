/*
 * Binds TradingItemOverviewView's two fields to child views by id, and findRequiredViewAsType
 * fails when a view is missing or of the wrong type. unbind() nulls both fields and works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.galmerex.feature.home.fragment.trading.view.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.ui.view.trading.ShareValueView;
import com.galmerex.uk.R;

public class TradingItemOverviewView_ViewBinding implements Unbinder {
  private TradingItemOverviewView target;

  public TradingItemOverviewView_ViewBinding(TradingItemOverviewView target, View source) {
    this.target = target;

    target.teamSVV = Utils.findRequiredViewAsType(source, R.id.teamSVV, "field 'teamSVV'", ShareValueView.class);
    target.expandIV = Utils.findRequiredViewAsType(source, R.id.expandIV, "field 'expandIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    TradingItemOverviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamSVV = null;
    target.expandIV = null;
  }
}
