package com.galmerex.feature.authorization.email_verification.verify_email;

import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;

import javax.inject.Named;

public abstract class VerifyEmailModule
{
    // The email address is passed to the activity as an intent extra
    @Named("emailArg")
    static String provideEmail(VerifyEmailActivity activity)
    {
        // Returns null when the extra is absent; VerifyEmailArgFactory turns that into an
        // exception.
        return activity.getIntent().getStringExtra("emailArg");
    }
}
