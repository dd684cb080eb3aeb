/*
 * Writes the two injected fields of ResendVerificationEmailUseCase directly. The factory calls
 * these only after the base-class fields are in place.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.data.network.api.AuthApiService;

public final class ResendVerificationEmailUseCaseInjector
{
    public static void injectVerifyEmailApi(ResendVerificationEmailUseCase instance, AuthApiService verifyEmailApi)
    {
        instance.verifyEmailApi = verifyEmailApi;
    }

    /**
     * The value is stored unchecked; this method does no null check.
     */
    public static void injectEmail(ResendVerificationEmailUseCase instance, String email)
    {
        instance.email = email;
    }
}
