/*
 * Adds the optional secondary button's click wiring on top of the single-button reactor binding
 * and removes it on unbind before the parent unbinds the primary button.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoReactor_ViewBinding;
import com.galmerex.uk.R;

public class TwoButtonsInfoReactor_ViewBinding extends SingleButtonInfoReactor_ViewBinding {
  private TwoButtonsInfoReactor reactor;

  private View secondaryActionBtnView;

  public TwoButtonsInfoReactor_ViewBinding(final TwoButtonsInfoReactor reactor, View view) {
    super(reactor, view);
    this.reactor = reactor;

    View view2;
    // Plain findViewById instead of a required lookup, so the single-button layout leaves
    // secondaryActionBtnView null and no listener is set.
    view2 = view.findViewById(R.id.secondaryActionBtn);
    if (view2 != null) {
      secondaryActionBtnView = view2;
      view2.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          reactor.onSecondaryActionClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (reactor == null) throw new IllegalStateException("Bindings already cleared.");
    reactor = null;

    // Guarded because the view is never found in the single-button layout.
    if (secondaryActionBtnView != null) {
      secondaryActionBtnView.setOnClickListener(null);
      secondaryActionBtnView = null;
    }

    super.unbind();
  }
}
