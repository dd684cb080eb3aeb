/*
 * Declares the Dagger Android subcomponent injecting a NewOrderActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.new_order.activity.view.NewOrderActivity;

import dagger.android.AndroidInjector;

public abstract class NewOrderActivityModule {

    public interface NewOrderActivitySubcomponent extends AndroidInjector<NewOrderActivity> {

        abstract class NewOrderActivitySubcomponentBuilder extends AndroidInjector.Builder<NewOrderActivity> {
        }
    }
}
