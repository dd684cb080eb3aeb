/*
 * Declares an AndroidInjector subcomponent and its Builder for CredentialsFragment, through which
 * a Dagger component can inject that fragment.
 */
package com.galmerex.feature.authorization.register;

import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;

import dagger.android.AndroidInjector;

public abstract class RegisterModule {
    public interface RegisterSubcomponent extends AndroidInjector<CredentialsFragment> {
        abstract class Builder extends AndroidInjector.Builder<CredentialsFragment> {
        }
    }
}
