/*
 * Declares the Dagger Android subcomponent that injects a TermsAndConditionsActivity; its nested
 * AndroidInjector.Builder receives the activity instance and builds the injector used for it.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;

import dagger.android.AndroidInjector;

public abstract class TermsAndConditionsActivityModule {

    public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {

        abstract class TermsAndConditionsActivitySubcomponentBuilder extends AndroidInjector.Builder<TermsAndConditionsActivity> {
        }
    }
}
