/*
 * Dagger Android subcomponent that injects a VerifyEmailActivity; the nested
 * AndroidInjector.Builder receives the activity instance and builds the injector for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;

import dagger.android.AndroidInjector;

public abstract class VerifyEmailActivityModule {

    public interface VerifyEmailActivitySubcomponent extends AndroidInjector<VerifyEmailActivity> {

        abstract class VerifyEmailActivitySubcomponentBuilder extends AndroidInjector.Builder<VerifyEmailActivity> {
        }
    }
}
