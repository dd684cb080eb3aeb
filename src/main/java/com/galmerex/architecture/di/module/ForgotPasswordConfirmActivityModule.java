/*
 * Dagger Android subcomponent that injects a ForgotPasswordConfirmActivity; the nested
 * AndroidInjector.Builder receives the activity instance and builds the injector used for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmActivity;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordConfirmActivityModule {

    public interface ForgotPasswordConfirmActivitySubcomponent extends AndroidInjector<ForgotPasswordConfirmActivity> {

        abstract class ForgotPasswordConfirmActivitySubcomponentBuilder extends AndroidInjector.Builder<ForgotPasswordConfirmActivity> {
        }
    }
}
