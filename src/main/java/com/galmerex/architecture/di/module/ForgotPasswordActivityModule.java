/*
 * Declares the Dagger Android subcomponent that injects a ForgotPasswordActivity; its nested
 * AndroidInjector.Builder takes the activity instance and builds that injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.forgot_password.activity.view.ForgotPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordActivityModule {

    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {

        abstract class ForgotPasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ForgotPasswordActivity> {
        }
    }
}
