/*
 * Declares the injector interface for ForgotPasswordConfirmFragment and an abstract builder base
 * for it. The nested interface and class are implicitly static, so no holder instance is needed to
 * use them.
 */
package com.galmerex.feature.authorization.forgot_password.confirm;

import com.galmerex.feature.authorization.forgot_password.confirm.view.ForgotPasswordConfirmFragment;

import dagger.android.AndroidInjector;

public abstract class ForgotPasswordConfirmModule {

    public interface ForgotPasswordConfirmFragmentSubcomponent extends AndroidInjector<ForgotPasswordConfirmFragment> {

        abstract class ForgotPasswordConfirmSubcomponentBuilderBase extends AndroidInjector.Builder<ForgotPasswordConfirmFragment> {
        }
    }

}
