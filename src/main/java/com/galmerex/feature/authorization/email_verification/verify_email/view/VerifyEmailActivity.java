/*
 * Hosts the email verification screen inside the shared info-screen activity. It supplies a
 * VerifyEmailFragment and listens to two signals from VerifyEmailViewModel. Depending on which
 * signal fires, it either launches the device's email app or shows a dialog confirming that a
 * verification email was sent. Callers build the launch intent with IntentBuilder, which passes
 * the email address under the "emailArg" extra.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModel;
import com.galmerex.feature.common.info_screen.InfoActivity;
import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.ui.dialog.InfoDialog;
import com.galmerex.uk.R;

public class VerifyEmailActivity extends InfoActivity {

    @Override
    protected InfoFragment createFragmentFor(Bundle args) {
        // newFragment is protected, so a subclass can override it to return a different
        // VerifyEmailFragment without touching this method.
        return newFragment(args);
    }

    protected VerifyEmailFragment newFragment(Bundle args) {
        return VerifyEmailFragment.newInstance(args);
    }

    @Override
    protected void initViewModels() {
        // Base setup runs first, and the lines below then read viewModelProvider from the base
        // class.
        super.initViewModels();
        // Obtain the ViewModel component.
        final VerifyEmailViewModel.Signals signals = viewModelProvider.get(VerifyEmailViewModel.class).getSignals();
        // Observe changes in the ViewModel component.
        signals.getResendTrigger().observe(this, this::onOpenMailAppRequested);
        signals.getResendSucceeded().observe(this, this::onVerificationSent);
    }

    private void onOpenMailAppRequested(Void aVoid) {
        openMailApp();
    }

    private void onVerificationSent(Void aVoid) {
        showVerificationSentDialog();
    }

    private void showVerificationSentDialog() {
        InfoDialog.newInstance(R.string.desc_dialog_a_verification_email_has_been_sent)
                  .setEmail(R.string.link_email_support)
                  .show(getSupportFragmentManager(), "informationDialogTag");
    }

    private void openMailApp() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        // FLAG_ACTIVITY_NEW_TASK starts the email app in its own task rather than on top of this
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Result code 6 is set before the default back handling runs, so the caller receives it as
        // this activity's result.
        setResult(6);
        super.onBackPressed();
    }

    public static class IntentBuilder extends Builder<IntentBuilder> {

        public IntentBuilder(Context context, String email, int layoutId, int imageResId, int backgroundResId) {
            super(context, VerifyEmailActivity.class, layoutId);
            imageRes(imageResId);
            backgroundRes(backgroundResId);
            // The address is stored under "emailArg", so whatever reads it must use the same key.
            intent.putExtra("emailArg", email);
        }
    }
}
