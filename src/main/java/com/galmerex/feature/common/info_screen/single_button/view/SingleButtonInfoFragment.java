/*
 * Fixes the layout of single-button info screens by returning the single-button layout from
 * readArguments, which TwoButtonsInfoFragment overrides and falls back to.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.feature.common.info_screen.single_button.SingleButtonInfoViewModel;
import com.galmerex.uk.R;

public abstract class SingleButtonInfoFragment<
        ViewModel extends SingleButtonInfoViewModel, 
        Decorator extends SingleButtonInfoDecorator,
        Reactor extends ActivityPresenter> extends InfoFragment<ViewModel, Decorator, Reactor> {

    @Override
    protected int readArguments() {
        return R.layout.single_action_button_layout;
    }
}
