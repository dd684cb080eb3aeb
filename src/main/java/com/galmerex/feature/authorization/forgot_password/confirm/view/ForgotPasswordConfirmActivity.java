/*
 * Builds the launch intent for the reset-link-sent info screen and supplies the fragment that
 * shows it. newIntent configures the shared InfoActivity builder with a title, image, background
 * and a description formatted with the email. It then stores the email again as a plain extra so
 * the reactor can read it. createFragmentFor hands the activity's arguments bundle to a new
 * ForgotPasswordConfirmFragment.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galmerex.feature.common.info_screen.InfoActivity;
import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.uk.R;

public class ForgotPasswordConfirmActivity extends InfoActivity {

    /**
     * Must match the literal "emailArg" read in ForgotPasswordConfirmReactor.onExtras; renaming
     * only one side leaves the resend address null.
     */
    private static final String EMAIL_ARG = "emailArg";

    public static Intent newIntent(Context packageContext, String email) {
        Intent intent = new InfoActivity.Builder<>(
                packageContext,
                ForgotPasswordConfirmActivity.class,
                R.string.title_info_reset_link_sent)
                .imageRes(R.drawable.ic_lock)
                .backgroundRes(R.drawable.background_forgot_password_email_sent)
                .description(R.string.desc_info_reset_email_has_been_sent, email)
                .fullScreen()
                .build();
        intent.putExtra(EMAIL_ARG, email);
        return intent;
    }

    @Override
    protected InfoFragment createFragmentFor(Bundle arguments) {
        return createConfirmFragment(arguments);
    }

    /**
     * Protected and typed to the concrete fragment, so a subclass can override it to supply a
     * different confirm fragment.
     */
    protected ForgotPasswordConfirmFragment createConfirmFragment(Bundle arguments) {
        return ForgotPasswordConfirmFragment.newInstance(arguments);
    }
}
