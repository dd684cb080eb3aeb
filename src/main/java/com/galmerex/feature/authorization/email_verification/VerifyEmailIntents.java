/*
 * Builds the two Intents that open VerifyEmailActivity. Both use the same builder with the user's
 * email and full-screen mode, and differ only in title, icon, background and description
 * resources.
 */
package com.galmerex.feature.authorization.email_verification;

import android.content.Context;
import android.content.Intent;

import com.galmerex.feature.authorization.email_verification.verify_email.view.VerifyEmailActivity;
import com.galmerex.uk.R;

public class VerifyEmailIntents
{

    /**
     * Used once the verification email has been sent: envelope icon, "verify your email" title and
     * description.
     */
    public static Intent createVerifyEmailIntent(Context context, String email)
    {
        return new VerifyEmailActivity.IntentBuilder(context, email, R.string.title_info_verify_your_email_address, R.drawable.ic_envelope,
                R.drawable.background_verification_email_sent)
                .description(R.string.desc_info_verify_your_email___)
                .fullScreen()
                .build();
    }

    /**
     * Used when the account is still unverified: exclamation-mark envelope icon and not-verified
     * title, description and background.
     */
    public static Intent createEmailNotVerifiedIntent(Context context, String email)
    {
        return new VerifyEmailActivity.IntentBuilder(context, email, R.string.title_info_your_account_is_not_verified_yet, R.drawable.ic_envelope_exclamation_mark,
                R.drawable.background_email_not_verified)
                .description(R.string.desc_info_email_not_verified___)
                .fullScreen()
                .build();
    }

}
