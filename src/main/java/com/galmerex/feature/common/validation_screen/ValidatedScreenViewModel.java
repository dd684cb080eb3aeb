/*
 * Adds a validity LiveData to the posting view model. Subclasses implement isValid, and each call
 * to refreshValidity evaluates it and publishes the result to views through
 * ValidatedScreenAccessor.
 */
package com.galmerex.feature.common.validation_screen;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.base.BaseViewModel2;
import com.galmerex.feature.common.posting_screen.PostingScreenViewModel;

public abstract class ValidatedScreenViewModel<
        Events extends ValidatedScreenViewModel.ValidatedScreenEvents,
        Accessor extends ValidatedScreenViewModel.ValidatedScreenAccessor,
        Flow extends BaseViewModel.Signals>
        extends PostingScreenViewModel<Events, Accessor, Flow> {

    /**
     * Holds no value until refreshValidity first runs, so observers receive nothing before then.
     */
    private final MutableLiveData<Boolean> validity = new MutableLiveData<>();

    public ValidatedScreenViewModel(BaseViewModel2 baseViewModel2) {
        super(baseViewModel2);
    }

    public class ValidatedScreenEvents extends PostingScreenEvents {
        // No events yet
    }

    public class ValidatedScreenAccessor extends PostingScreenAccessor {

        public LiveData<Boolean> getValidity() {
            return validity;
        }
    }

    // The main function to override
    protected abstract boolean isValid();


    /* Validity */

    public void refreshValidity() {
        boolean valid = isValid();
        // setValue must be called on the main thread. The result is published even when it is
        // unchanged.
        validity.setValue(valid);
    }

}
