/*
 * Fills ValueChangeView's resource fields, its three sign colors and its base text size, from a
 * context; it binds no views, so unbind has nothing to clear.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;

import com.galmerex.uk.R;

public class ValueChangeView_ViewBinding implements Unbinder {
  @Deprecated
  @UiThread
  public ValueChangeView_ViewBinding(ValueChangeView target, View source) {
    // Deprecated entry point that takes the source view's context and delegates to the context
    // constructor.
    this(target, source.getContext());
  }

  @UiThread
  public ValueChangeView_ViewBinding(ValueChangeView target, Context context) {
    Resources res = context.getResources();
    target.increaseTextColor = ContextCompat.getColor(context, R.color.growth_text);
    target.lossTextColor = ContextCompat.getColor(context, R.color.loss_text);
    target.noChangeTextColor = ContextCompat.getColor(context, R.color.no_change_text);
    target.textSize = res.getDimension(R.dimen.text_size_12);
  }

  /**
   * Empty because only resource values are set, and those are left in place.
   */
  @Override
  public void unbind() {

  }
}
