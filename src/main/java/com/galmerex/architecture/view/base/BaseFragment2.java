/*
 * Fragment base that inflates its layout, fetches its ViewModel, and hands that ViewModel's
 * channels to the injected Decorator and its events to the injected Reactor. The ViewModel is
 * requested from the activity's scope, so fragments of one activity asking for the same class
 * share one instance. Resume, pause and stop are forwarded to the Reactor, and both presenters are
 * released when the view is destroyed. The three package-private fields must be set from outside,
 * as FragmentFieldSetter does, before onViewCreated runs.
 */
package com.galmerex.architecture.view.base;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.architecture.view.FragmentPresenter;

import dagger.android.support.DaggerFragment;

/**
 * Fragment that binds its Decorator ({@link FragmentPresenter}) to the ViewModel's channels and its
 * Reactor ({@link ActivityPresenter}) to the ViewModel's events; the ViewModel is the activity's.
 */
public abstract class BaseFragment2<VM extends BaseViewModel,
        Decorator extends FragmentPresenter,
        Reactor extends ActivityPresenter> extends DaggerFragment {

    Decorator decorator;
    Reactor reactor;
    ViewModelFactory viewModelFactory;

    protected VM viewModel;

    protected abstract Class<VM> getViewModelClass();

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(getViewModelClass());
        decorator.initializeWithView(this, getContext(), viewModel.getChannels(), getArguments(), view);
        reactor.initializeWithActivity(getActivity(), viewModel.getEvents(), view);
        onViewReady();
    }

    /**
     * Called when the views are bound to the ViewModel.
     */
    protected void onViewReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
        reactor.onResume();
    }

    @Override
    public void onPause() {
        // Teardown calls the Reactor first and super second, the reverse of onResume's order;
        // onDestroyView follows the same pattern for both releases.
        reactor.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        reactor.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        decorator.release();
        reactor.release();
        super.onDestroyView();
    }
}
