package com.galmerex.architecture.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.data.snackbar.SnackbarMessage;
import com.galmerex.ui.GalmeRexSnackbar;
import com.galmerex.uk.R;

/**
 * Shows the ViewModel's {@link BaseViewModel.Channels} on a fragment's views (ButterKnife bindings);
 * results and errors of the screen are shown as snackbars.
 *
 * @param <Accessor> the screen's channels
 */
public abstract class FragmentPresenter<Accessor extends BaseViewModel.Channels> {

    protected LifecycleOwner lifecycleOwner;
    protected Context context;
    protected Accessor accessor;

    private ViewGroup snackbarContainer;
    private Unbinder unbinder;

    public void initializeWithView(LifecycleOwner lifecycleOwner, Context context, Accessor accessor, Bundle arguments, View rootView) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.accessor = accessor;
        unbinder = ButterKnife.bind(this, rootView);
        snackbarContainer = rootView.getRootView().findViewById(R.id.coordinatorContainer);
        onArguments(arguments);
        setupViews();
        onReady();
        observeAccessor();
    }

    /**
     * Called with the fragment's arguments.
     */
    protected void onArguments(Bundle args) {
    }

    protected void setupViews() {
    }

    protected void onReady() {
    }

    protected void observeAccessor() {
        LiveData<SnackbarMessage> results = accessor.getResults();
        LiveData<SnackbarMessage> errors = accessor.getErrors();
        results.observe(lifecycleOwner, this::showMessage);
        errors.observe(lifecycleOwner, this::showMessage);
    }

    private void showMessage(SnackbarMessage message) {
        if (snackbarContainer != null && message != null) {
            GalmeRexSnackbar.Companion.make(snackbarContainer, message).show();
        }
    }

    public void release() {
        unbinder.unbind();
    }
}
