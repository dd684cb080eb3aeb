/*
 * Asks the auth API to resend the verification email, posting a one-entry map {"email": email}
 * through the base class's requestWithInterceptors. The email comes from the "emailArg" qualifier,
 * the same name VerifyEmailModule reads from the activity's intent extra.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.architecture.base.BaseRequestViewModel;
import com.galmerex.data.network.ApiCallback;
import com.galmerex.data.network.api.AuthApiService;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

public class ResendVerificationEmailUseCase extends BaseRequestViewModel
{
    @Inject
    AuthApiService verifyEmailApi;

    @Inject
    @Named("emailArg")
    String email;

    @Inject
    public ResendVerificationEmailUseCase()
    {
    }

    /**
     * The callback receives the raw ResponseBody; no result is parsed here.
     */
    public void execute(ApiCallback<ResponseBody> callback)
    {
        requestWithInterceptors(verifyEmailApi.resendEmail(Collections.singletonMap("email", email)),
                callback);
    }
}
