/*
 * View model for the confirm screen, built on TwoButtonsInfoViewModel with three empty nested
 * types for its events, channels and signals. Each base create hook delegates to a protected newX
 * method that returns the narrower type, so a subclass can override those methods to supply its
 * own instances.
 */
package com.galmerex.feature.confirm;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.info_screen.two_buttons.TwoButtonsInfoViewModel;

public class ConfirmViewModel extends TwoButtonsInfoViewModel<ConfirmViewModel.ConfirmTwoButtonsActions, ConfirmViewModel.ConfirmBaseActions, ConfirmViewModel.ConfirmTwoButtonsInfo> {
    /**
     * The names cross over: newEvents gives ConfirmTwoButtonsActions, newChannels gives
     * ConfirmBaseActions, and newSignals gives ConfirmTwoButtonsInfo, which ConfirmActivity reads
     * through getSignals.
     */
    @Override
    protected BaseViewModel.EventContract createEvents() {
        return newEvents();
    }

    @Override
    protected BaseViewModel.Channels createChannels() {
        return newChannels();
    }

    @Override
    protected BaseViewModel.Signals createSignals() {
        return newSignals();
    }

    protected ConfirmBaseActions newChannels() {
        return new ConfirmBaseActions();
    }

    protected ConfirmTwoButtonsActions newEvents() {
        return new ConfirmTwoButtonsActions();
    }

    protected ConfirmTwoButtonsInfo newSignals() {
        return new ConfirmTwoButtonsInfo();
    }

    /**
     * These are non-static inner classes, so each instance is bound to the ConfirmViewModel that
     * created it.
     */
    public class ConfirmTwoButtonsActions extends TwoButtonsInfoViewModel.TwoButtonsActionEvents {
    }

    public class ConfirmBaseActions extends BaseViewModel.Channels {
    }

    public class ConfirmTwoButtonsInfo extends TwoButtonsInfoViewModel.TwoButtonsActionFlow {
    }
}
