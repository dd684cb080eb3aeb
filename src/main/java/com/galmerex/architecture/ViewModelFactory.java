package com.galmerex.architecture;

import android.arch.lifecycle.ViewModelProvider;

import java.util.List;

/**
 * {@link android.arch.lifecycle.ViewModelProvider.NewInstanceFactory} that lists the
 * {@link BaseViewModel} classes it provides.
 */
public abstract class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Raw BaseViewModel type, so any parameterization of it can be listed.
     */
    public abstract List<Class<? extends BaseViewModel>> getViewModelClasses();

}
