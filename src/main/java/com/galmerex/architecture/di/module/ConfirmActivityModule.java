/*
 * Dagger Android subcomponent that injects a ConfirmActivity, with a nested
 * AndroidInjector.Builder that takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.confirm.view.ConfirmActivity;

import dagger.android.AndroidInjector;

public abstract class ConfirmActivityModule {

    public interface ConfirmActivitySubcomponent extends AndroidInjector<ConfirmActivity> {

        abstract class ConfirmActivitySubcomponentBuilder extends AndroidInjector.Builder<ConfirmActivity> {
        }
    }
}
