/*
 * Binds SettingsButton's title and icon views and resolves its padding dimensions and background
 * drawable for ButterKnife. unbind clears only the two view fields.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class SettingsButton_ViewBinding implements Unbinder {
  private com.galmerex.ui.view.SettingsButton target;

  @UiThread
  public SettingsButton_ViewBinding(com.galmerex.ui.view.SettingsButton target, View source) {
    this.target = target;

    // Throws if either view is missing or of the wrong type.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.iconIV, "field 'iconIV'", ImageView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Dimensions are converted to whole pixels from the source view's resources.
    target.horizontalPadding = res.getDimensionPixelSize(R.dimen.margin_14dp);
    target.verticalPdading = res.getDimensionPixelSize(R.dimen.margin_12dp);
    target.backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.round_item_background);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.galmerex.ui.view.SettingsButton target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Padding values and the drawable remain on the target after unbinding.
    target.titleTV = null;
    target.iconIV = null;
  }
}
