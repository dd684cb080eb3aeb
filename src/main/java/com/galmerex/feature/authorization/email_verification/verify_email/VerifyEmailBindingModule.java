/*
 * Declares the subcomponent and builder types through which a VerifyEmailFragment receives its
 * members via AndroidInjector.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailFragment;

import dagger.android.AndroidInjector;

public abstract class VerifyEmailBindingModule
{
    public interface Subcomponent extends AndroidInjector<VerifyEmailFragment>
    {
        abstract class Builder extends AndroidInjector.Builder<VerifyEmailFragment>
        {
        }
    }
}
