package com.galmerex.architecture;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.brimedor.livedata.single.CombinedSingleLiveEvent;
import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.architecture.base.BaseViewModel2;
import com.galmerex.data.snackbar.SnackbarMessage;

/**
 * Base class for all ViewModel implementations in the app.<br>
 * Exposes the events, channels and signals of a screen and forwards loading, refresh and
 * clean-up to an optional {@link BaseViewModel2}; use {@link BaseViewModel#BaseViewModel()}
 * when no delegate is needed.
 *
 * @param <Events>   the screen's {@link EventContract}
 * @param <Accessor> the screen's {@link Channels}
 * @param <Flow>     the screen's {@link Signals}
 */
public abstract class BaseViewModel<
                                    Events extends BaseViewModel.EventContract,
                                    Accessor extends BaseViewModel.Channels,
                                    Flow extends BaseViewModel.Signals> extends ViewModel {
    private final BaseViewModel2 delegate;

    private final MutableSingleLiveEvent<SnackbarMessage> results =
            new MutableSingleLiveEvent<>();

    private final CombinedSingleLiveEvent<SnackbarMessage> resultSources =
            new CombinedSingleLiveEvent<>();

    private final MutableSingleLiveEvent<SnackbarMessage> errors =
            new MutableSingleLiveEvent<>();

    private final MutableSingleLiveEvent<Void> refreshTrigger = new MutableSingleLiveEvent<>();

    private final BaseViewModel<Events, Accessor, Flow>.EventContract events;
    private final BaseViewModel<Events, Accessor, Flow>.Channels channels;

    private BaseViewModel<Events, Accessor, Flow>.Signals signals;

    protected LiveData<Boolean> loading;

    protected void initLoading() {
        if (delegate != null) {
            loading = delegate.isNetworkConnected();
        }
    }


    public BaseViewModel(final BaseViewModel2 delegate) {
        this.delegate = delegate;
        this.events = createEvents();
        this.channels = createChannels();
        this.signals = createSignals();

        bindResults(delegate);
    }

    public BaseViewModel() {
        this(null);
    }

    @SuppressWarnings("unchecked")
    public Events getEvents() {
        return (Events) events;
    }

    @SuppressWarnings("unchecked")
    public Accessor getChannels() {
        return (Accessor) channels;
    }

    @SuppressWarnings("unchecked")
    public Flow getSignals() {
        return (Flow) signals;
    }

    private void bindResults(final BaseViewModel2 baseDelegate) {
        resultSources.addEvent(results);
    }

    public void refresh() {
        if (delegate != null) {
            delegate.clearSubscriptions();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        if (delegate != null) {
            delegate.onStop();
        }
    }

    protected abstract BaseViewModel<Events, Accessor, Flow>.EventContract createEvents();

    protected abstract BaseViewModel<Events, Accessor, Flow>.Channels createChannels();

    protected abstract BaseViewModel<Events, Accessor, Flow>.Signals createSignals();

    protected void postResult(final SnackbarMessage result) {
        results.postValue(result);
    }

    protected void postError(final SnackbarMessage error) {
        errors.postValue(error);
    }

    // Fires the refresh trigger observed through Signals#getTrigger()
    protected void triggerRefresh() {
        refreshTrigger.call();
    }


    public abstract class EventContract {
    }

    public abstract class Signals {
        public SingleLiveEvent<Void> getTrigger() {
            return refreshTrigger;
        }
    }

    public abstract class Channels {
        public CombinedSingleLiveEvent<SnackbarMessage> getResults() {
            return resultSources;
        }

        public SingleLiveEvent<SnackbarMessage> getErrors() {
            return errors;
        }
    }
}
