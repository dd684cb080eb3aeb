package com.galmerex.architecture.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmerex.architecture.BaseViewModel;

/**
 * Handles the user's input on a fragment's views (ButterKnife bindings) and passes it to the
 * ViewModel's {@link BaseViewModel.EventContract}.
 *
 * @param <Events> the screen's events
 */
public abstract class ActivityPresenter<Events extends BaseViewModel.EventContract> {

    protected FragmentActivity activity;
    protected Events events;

    private Unbinder unbinder;

    public void initializeWithActivity(FragmentActivity activity, Events events, View rootView) {
        this.activity = activity;
        this.events = events;
        // Bindings come before onExtras, so onExtras can use the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        // getExtras() is null when the intent carries no extras, and onExtras is then not called.
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            onExtras(extras);
        }
    }

    /**
     * Called with the activity's extras when there are any.
     */
    protected void onExtras(Bundle extras) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * Must follow initializeWithActivity, which sets unbinder.
     */
    public void release() {
        unbinder.unbind();
    }
}
