/*
 * Declares the Dagger Android subcomponent injecting a RegisterActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.register.RegisterActivity;

import dagger.android.AndroidInjector;

public abstract class RegisterActivityModule {

    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        abstract class RegisterActivitySubcomponentBuilder extends AndroidInjector.Builder<RegisterActivity> {
        }
    }
}
