/*
 * Creates the launcher ViewModel. create returns a new LauncherViewModel built on the injected
 * LauncherAuthManager whenever that class is assignable to the requested one, and passes any other
 * class to ViewModelFactory's create. getViewModelClasses lists LauncherViewModel as the only
 * class it handles.
 */
package com.galmerex.feature.launcher;

import android.arch.lifecycle.ViewModel;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

public class LauncherViewModelFactory extends ViewModelFactory {

    @Inject LauncherAuthManager store;

    @Inject LauncherViewModelFactory() {
    }

    @SuppressWarnings("unchecked")
    @Override public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LauncherViewModel.class)) {
            // Each call builds a new LauncherViewModel, whose constructor starts the login check
            // immediately.
            return (T) new LauncherViewModel(store);
        }

        return super.create(modelClass);
    }

    @Override public List<Class<? extends BaseViewModel>> getViewModelClasses() {
        return CollectionsKt.listOf(
                LauncherViewModel.class
        );
    }
}
