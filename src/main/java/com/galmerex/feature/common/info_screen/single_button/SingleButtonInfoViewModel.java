/*
 * Turns a button press into a one-shot event: sendAction on the events contract fires a private
 * channel, and the flow hands out that same channel as a read-only SingleLiveEvent for observers.
 */
package com.galmerex.feature.common.info_screen.single_button;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.architecture.BaseViewModel;

public abstract class SingleButtonInfoViewModel<
        Events extends SingleButtonInfoViewModel.SingleButtonActionEvents, 
        Accessor extends BaseViewModel.Channels,
        Flow extends SingleButtonInfoViewModel.SingleButtonActionFlow> extends BaseViewModel<Events, Accessor, Flow> {
    /**
     * The non-static inner classes below reach this field through their owning view model, so both
     * share one channel.
     */
    private MutableSingleLiveEvent<Void> channel = new MutableSingleLiveEvent<>();

    /**************************************************** Flow *****************************************************/
    public class SingleButtonActionFlow extends Signals {
        public SingleLiveEvent<Void> getChannel() {
            return channel;
        }
    }

    /**************************************************** Events *****************************************************/
    public class SingleButtonActionEvents extends EventContract {
        public void sendAction() {
            channel.call();
        }
    }
}
