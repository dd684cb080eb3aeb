/*
 * Declares a Dagger AndroidInjector subcomponent for LoginFragment, with a builder that takes the
 * fragment instance so the injector can fill its fields.
 */
package com.galmerex.feature.authorization.login;

import com.galmerex.feature.authorization.login.fragment.ui.LoginFragment;

import dagger.android.AndroidInjector;

public abstract class LoginFragmentBindings {
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        abstract class LoginFragmentSubcomponentBuilder extends AndroidInjector.Builder<LoginFragment> {}
    }
}
