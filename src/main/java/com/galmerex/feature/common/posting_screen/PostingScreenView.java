/*
 * Locks a fragment's screen while a request runs. After the base initialization it asks the
 * subclass for the controls to track. Once the accessor is observed, each inProgress change puts
 * the subclass's progress button into or out of its busy state and disables or enables those
 * controls together. Subclasses supply the button through getProgressButton and add views in
 * collectControls.
 */
package com.galmerex.feature.common.posting_screen;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galmerex.architecture.view.FragmentPresenter;
import com.galmerex.ui.view.ProgressButton;
import com.galmerex.util.NullChecks;

import java.util.ArrayList;
import java.util.List;

public abstract class PostingScreenView<Accessor extends PostingScreenViewModel.PostingScreenAccessor>
    extends FragmentPresenter<Accessor> {

    private List<View> trackedViews = new ArrayList<>();


    /* View initialization */

    @Override
    public void initializeWithView(LifecycleOwner lifecycleOwner, Context context, Accessor accessor, Bundle savedInstanceState, View rootView) {
        super.initializeWithView(lifecycleOwner, context, accessor, savedInstanceState, rootView);
        // trackedViews is filled here and never cleared, so a second initialization would add the
        // same views to the list again.
        collectControls(trackedViews);
    }

    protected abstract ProgressButton getProgressButton();

    protected void collectControls(List<View> trackedControls) {
        // Add some controls here
    }


    /* Accessor observation */

    @Override
    protected void observeAccessor() {
        super.observeAccessor();
        // The value arrives untyped and is cast to Boolean; before anything is posted, the
        // LiveData holds no value.
        accessor.getInProgress().observe(lifecycleOwner, inProgress -> onProgressChanged((Boolean) inProgress));
    }


    /* View configuration */

    private void onProgressChanged(Boolean inProgress) {
        getProgressButton().setInProgress(NullChecks.isTrue(inProgress));
        setControlsEnabled(inProgress);
    }

    protected void setControlsEnabled(Boolean inProgress) {
        for (View trackedView : trackedViews) {
            // A tracked view is disabled exactly while a request runs: true disables every tracked
            // view, and false enables them again.
            trackedView.setEnabled(!inProgress);
        }
    }
}
