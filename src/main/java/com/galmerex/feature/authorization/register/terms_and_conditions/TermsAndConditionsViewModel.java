/*
 * Holds the terms screen state. On construction it posts the string resource id of the terms URL,
 * which views read through UrlAccessor, and it exposes an accept action that fires a one-shot
 * event read through Events. The three create overrides supply these inner objects to the base
 * class, and each one reads this instance's fields.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.brimedor.livedata.single.MutableSingleLiveEvent;
import com.brimedor.livedata.single.SingleLiveEvent;
import com.galmerex.architecture.BaseViewModel;
import com.galmerex.uk.R;

public class TermsAndConditionsViewModel extends BaseViewModel<TermsAndConditionsViewModel.Actions, TermsAndConditionsViewModel.UrlAccessor,
        TermsAndConditionsViewModel.Events> {

    private final TermsAndConditionsRepository coordinator;

    /*Events*/
    private final MutableSingleLiveEvent<Void> acceptEvent = new MutableSingleLiveEvent<>();

    /*Accessor*/
    private final MutableLiveData<Integer> urlRes = new MutableLiveData<>();

    TermsAndConditionsViewModel(TermsAndConditionsRepository coordinator) {
        super(coordinator);
        this.coordinator = coordinator;
        // Field initializers have already run by this point, so urlRes exists when initLoading
        // posts to it.
        initLoading();
    }

    @Override
    protected void initLoading() {
        super.initLoading();
        // postValue hands the value over to the main thread later, so observers receive the id on
        // a later main-loop pass rather than during construction.
        urlRes.postValue(R.string.url_terms_and_conditions);
    }

    @Override
    protected Actions createEvents() {
        return new Actions();
    }

    @Override
    protected UrlAccessor createChannels() {
        return new UrlAccessor();
    }

    @Override
    protected Events createSignals() {
        return new Events();
    }

    public class Actions extends BaseViewModel.EventContract {

        public void accept() {
            acceptEvent.call();
        }

    }

    public class UrlAccessor extends BaseViewModel.Channels {

        public LiveData<Integer> getUrlRes() {
            return urlRes;
        }

    }

    public class Events extends BaseViewModel.Signals {

        public SingleLiveEvent<Void> getAcceptEvent() {
            return acceptEvent;
        }

    }

}
