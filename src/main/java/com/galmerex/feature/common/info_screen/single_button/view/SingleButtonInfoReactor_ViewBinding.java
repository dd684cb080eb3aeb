/*
 * Wires the action button's click to SingleButtonInfoReactor.onActionClick through a
 * DebouncingOnClickListener and removes the listener on unbind.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class SingleButtonInfoReactor_ViewBinding implements Unbinder {
  private SingleButtonInfoReactor reactor;

  private View actionBtnView;

  public SingleButtonInfoReactor_ViewBinding(final SingleButtonInfoReactor reactor, View view) {
    this.reactor = reactor;

    View view2;
    // Required lookup: throws if the layout has no actionBtn, so this reactor only fits layouts
    // that contain it.
    view2 = Utils.findRequiredView(view, R.id.actionBtn, "method 'onActionClick'");
    actionBtnView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        reactor.onActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (reactor == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind throws; the kept view reference lets the listener be
    // removed.
    reactor = null;

    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
  }
}
