/*
 * Declares the injector interface for ForgotPasswordFragment and an abstract builder base for it,
 * nested in an abstract holder class that holds nothing else.
 */
package com.galmerex.feature.authorization.forgot_password;

import com.galmerex.feature.authorization.forgot_password.fragment.views.ForgotPasswordFragment;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordModule {

    public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {

        abstract class ForgotPasswordFragmentSubcomponentBuilderBase extends AndroidInjector.Builder<ForgotPasswordFragment> {
        }
    }
}
