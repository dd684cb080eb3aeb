/*
 * Declares a Dagger module whose subcomponent injects TermsAndConditionsFragment, built through
 * the standard AndroidInjector.Builder, so the fragment's dependencies are supplied by that
 * injector.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions;

import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module
public abstract class TermsAndConditionsModule {

    @Subcomponent
    public interface FragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsAndConditionsFragment> {
        }
    }

}
