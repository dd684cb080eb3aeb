/*
 * Routes the accept button's clicks to the reactor's onAcceptBtnClick and detaches that listener
 * on unbind.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class TermsAndConditionsReactor_ViewBinding implements Unbinder {

  private TermsAndConditionsReactor target;

  private View acceptBtn;

  @UiThread
  public TermsAndConditionsReactor_ViewBinding(final TermsAndConditionsReactor target,
                                               View source) {
    this.target = target;

    View view;
    // Throws if the layout has no acceptBtn view. The button is kept in a field so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.acceptBtn, "method 'onAcceptBtnClick'");
    acceptBtn = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls accept
    // once. The listener captures the constructor's target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    acceptBtn.setOnClickListener(null);
    acceptBtn = null;
  }
}
