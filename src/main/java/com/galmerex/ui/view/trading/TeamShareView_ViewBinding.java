/*
 * Binder that sets TeamShareView's teamSVV from the source view and clears it on unbind; because
 * the target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.galmerex.ui.view.trading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class TeamShareView_ViewBinding implements Unbinder {
  private TeamShareView target;

  @UiThread
  public TeamShareView_ViewBinding(TeamShareView target, View source) {
    this.target = target;

    // Fails with the field name in the message if R.id.teamSVV is missing or is not a
    // ShareValueView.
    target.teamSVV = Utils.findRequiredViewAsType(source, R.id.teamSVV, "field 'teamSVV'", ShareValueView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamShareView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamSVV = null;
  }
}
