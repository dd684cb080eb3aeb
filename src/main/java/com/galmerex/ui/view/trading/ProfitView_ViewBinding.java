/*
 * Binder that resolves the three text colours into ProfitView's fields from a Context. The
 * View-based constructor only takes the view's Context and delegates.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.galmerex.uk.R;

public class ProfitView_ViewBinding implements Unbinder {
  @Deprecated
  public ProfitView_ViewBinding(ProfitView target, View source) {
    this(target, source.getContext());
  }

  public ProfitView_ViewBinding(ProfitView target, Context context) {
    target.growthColor = ContextCompat.getColor(context, R.color.growth_text);
    target.noChangeColor = ContextCompat.getColor(context, R.color.no_change_text);
    target.lossColor = ContextCompat.getColor(context, R.color.loss_text);
  }

  /**
   * There is nothing to release, since only primitive colour values were bound.
   */
  @Override
  public void unbind() {
  }
}
