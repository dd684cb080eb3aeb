/*
 * Binder that resolves ShareValueView's four child views and four colours. The views are required
 * lookups that fail at construction if absent or of the wrong type. The colours are resolved once
 * through ContextCompat and stored as plain ints. unbind clears only the view references, leaves
 * the colour fields set, and throws if called twice.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class ShareValueView_ViewBinding implements Unbinder {
  private ShareValueView target;

  public ShareValueView_ViewBinding(ShareValueView target, View source) {
    this.target = target;

    target.sharePV = Utils.findRequiredViewAsType(source, R.id.sharePV, "field 'sharePV'", PriceView.class);
    target.teamVCV = Utils.findRequiredViewAsType(source, R.id.teamVCV, "field 'teamVCV'", ValueChangeView.class);
    target.animationBackgroundIV = Utils.findRequiredViewAsType(source, R.id.animationBackgroundIV, "field 'animationBackgroundIV'", ImageView.class);
    target.valueChangeIndicatorIV = Utils.findRequiredViewAsType(source, R.id.valueChangeIndicatorIV, "field 'valueChangeIndicatorIV'", ImageView.class);
    // The Context comes from the source view, which ButterKnife.bind(this) passes as the
    // ShareValueView itself.
    Context context = source.getContext();
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.growthColor = ContextCompat.getColor(context, R.color.growth);
    target.lossColor = ContextCompat.getColor(context, R.color.loss);
  }

  @Override
  public void unbind() {
    ShareValueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePV = null;
    target.teamVCV = null;
    target.animationBackgroundIV = null;
    target.valueChangeIndicatorIV = null;
  }
}
