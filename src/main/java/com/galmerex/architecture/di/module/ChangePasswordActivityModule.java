/*
 * Declares the Dagger Android subcomponent that injects a ChangePasswordActivity; its nested
 * AndroidInjector.Builder takes the activity instance and builds that injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.change_password.activity.view.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ChangePasswordActivityModule {

    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {

        abstract class ChangePasswordActivitySubcomponentBuilder extends AndroidInjector.Builder<ChangePasswordActivity> {
        }
    }
}
