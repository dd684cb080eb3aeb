/*
 * Binds ProgressButton's button and progressBar fields to views in the inflated layout for
 * ButterKnife, and clears them again in unbind.
 */
package com.galmerex.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class ProgressButton_ViewBinding implements Unbinder {
  private com.galmerex.ui.view.ProgressButton target;

  @UiThread
  public ProgressButton_ViewBinding(com.galmerex.ui.view.ProgressButton target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of the wrong type.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.galmerex.ui.view.ProgressButton target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.progressBar = null;
  }
}
