/*
 * Extends the single-button view model with a second one-shot channel: sendSecondaryAction fires
 * it and getSecondaryChannel exposes it, while the inherited members keep driving the primary
 * channel. Because the flow and events classes subclass the single-button ones, one instance of
 * each serves both buttons.
 */
package com.galmerex.feature.common.info_screen.two_buttons;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.info_screen.single_button.SingleButtonInfoViewModel;

public abstract class TwoButtonsInfoViewModel<
        Events extends TwoButtonsInfoViewModel.TwoButtonsActionEvents,
        Accessor extends BaseViewModel.Channels,
        Flow extends TwoButtonsInfoViewModel.TwoButtonsActionFlow> extends SingleButtonInfoViewModel<Events, Accessor, Flow> {
    /**
     * Kept apart from the inherited channel so observers can tell the two buttons' presses apart.
     */
    private MutableSingleLiveEvent<Void> secondaryChannel = new MutableSingleLiveEvent<>();

    /**************************************************** Flow *****************************************************/
    public class TwoButtonsActionFlow extends SingleButtonActionFlow {
        public SingleLiveEvent<Void> getSecondaryChannel() {
            return secondaryChannel;
        }
    }

    /**************************************************** Events *****************************************************/
    public class TwoButtonsActionEvents extends SingleButtonActionEvents {
        public void sendSecondaryAction() {
            secondaryChannel.call();
        }
    }
}
