/*
 * Declares the Dagger Android subcomponent injecting a LoginActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.login.activity.view.LoginActivity;

import dagger.android.AndroidInjector;

public abstract class LoginActivityModule {

    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        abstract class LoginActivitySubcomponentBuilder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
