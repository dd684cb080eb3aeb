/*
 * Picks the layout for two-button info screens from the fragment arguments.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import android.os.Bundle;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoFragment;
import com.galmerex.feature.common.info_screen.two_buttons.TwoButtonsInfoViewModel;
import com.galmerex.uk.R;

public abstract class TwoButtonsInfoFragment<
        ViewModel extends TwoButtonsInfoViewModel,
        Decorator extends TwoButtonsInfoDecorator,
        Reactor extends ActivityPresenter> extends SingleButtonInfoFragment<ViewModel, Decorator, Reactor> {

    @Override
    protected int readArguments() {
        Bundle args = getArguments();
        // Only the presence of the key counts, not its value: arguments holding
        // secondaryActionBtnRes as 0 still select the two-button layout, while missing arguments
        // or a missing key fall back to the single-button layout.
        if (args != null && args.containsKey("secondaryActionBtnRes")) {
            return R.layout.two_action_buttons_layout;
        }
        // No secondary button configured: use the single button layout
        return super.readArguments();
    }
}
