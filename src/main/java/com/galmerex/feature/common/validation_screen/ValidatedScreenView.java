/*
 * Adds validity to the posting screen view: the view model's validity LiveData enables or disables
 * the progress button's inner button. This is registered after the parent's in-progress observer.
 */
package com.galmerex.feature.common.validation_screen;

import com.galmerex.feature.common.posting_screen.PostingScreenView;
import com.galmerex.ui.util.ViewHelper;

public abstract class ValidatedScreenView<Accessor extends ValidatedScreenViewModel.ValidatedScreenAccessor>
    extends PostingScreenView<Accessor> {


    /* Accessor observation */

    @Override
    protected void observeAccessor() {
        super.observeAccessor();
        accessor.getValidity().observe(lifecycleOwner, new ViewHelper.ButtonEnabledObserver(getProgressButton().getButton()));
    }
}
