/*
 * Stores the repository in the package-private interactor field of a
 * TermsAndConditionsViewModelFactory. The Object argument is cast, so any other type throws
 * ClassCastException.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions;

public final class TermsAndConditionsViewModelFactory_MembersInjector {

    public TermsAndConditionsViewModelFactory_MembersInjector() {
    }

    public static void injectInteractor(Object instance,
                                        TermsAndConditionsRepository interactor) {
        ((TermsAndConditionsViewModelFactory) instance).interactor = interactor;
    }

}
