/*
 * Shows the reset-link-sent screen and reacts to signals from ForgotPasswordConfirmViewModel. Once
 * the view is ready it subscribes to two signals: resendRequested opens the device's email app,
 * and resendCompleted shows a dialog saying a reset email was sent. The buttons in the layout
 * returned by readArguments are wired to view-model actions by ForgotPasswordConfirmReactor and
 * labelled by ForgotPasswordConfirmDecorator.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.content.Intent;
import android.os.Bundle;

import com.galmerex.feature.authorization.forgot_password.confirm.ForgotPasswordConfirmViewModel;
import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.ui.dialog.InfoDialog;
import com.galmerex.uk.R;

public class ForgotPasswordConfirmFragment extends InfoFragment<ForgotPasswordConfirmViewModel, ForgotPasswordConfirmDecorator, ForgotPasswordConfirmReactor> {

    static ForgotPasswordConfirmFragment newInstance(Bundle arguments) {
        ForgotPasswordConfirmFragment fragment = new ForgotPasswordConfirmFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected Class<ForgotPasswordConfirmViewModel> getViewModelClass() {
        return ForgotPasswordConfirmViewModel.class;
    }

    @Override
    protected void onViewReady() {
        // Base setup runs first; viewModel is read right after, so it must already be assigned by
        // then.
        super.onViewReady();

        ForgotPasswordConfirmViewModel.Observables observables = viewModel.getSignals();

        // Both signals carry Void, so only their arrival matters; the fragment is passed as the
        // observer's owner.
        observables.getResendRequested().observe(this, this::onOpenMailApp);
        observables.getResendCompleted().observe(this, this::onEmailSent);
    }

    private void onOpenMailApp(Void ignored) {
        openMailApp();
    }

    private void onEmailSent(Void ignored) {
        showEmailSentDialog();
    }

    private void openMailApp() {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than
        // composing a message; FLAG_ACTIVITY_NEW_TASK starts it in its own task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showEmailSentDialog() {
        InfoDialog dialog = InfoDialog.newInstance(R.string.desc_dialog_a_reset_email_has_been_sent)
                .setEmail(R.string.link_email_support);
        // The child fragment manager makes the dialog belong to this fragment instead of the host
        // activity.
        dialog.show(getChildFragmentManager(), "informationDialogTag");

    }

    @Override
    protected int readArguments() {
        // Returns the layout resource for this screen; it must contain the actionBtn and
        // secondaryActionBtn ids that the decorator and reactor bindings require.
        return R.layout.two_action_buttons_layout;
    }
}
