/*
 * Sets the factory's use case; any non-factory instance fails with ClassCastException.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

public final class VerifyEmailViewModelFactoryInjector
{

    public static void injectUseCase(Object instance, ResendVerificationEmailUseCase useCase) {
        ((VerifyEmailViewModelFactory) instance).resendUseCase = useCase;
    }

}
