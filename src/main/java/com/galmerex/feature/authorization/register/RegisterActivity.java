/*
 * Runs the registration flow in a single-fragment activity that starts with a CredentialsFragment.
 * It keeps the toolbar title in step with whichever fragment fills R.id.content. It reacts to the
 * CredentialsViewModel's one-shot events by opening email verification, the login screen or the
 * terms screen. The terms screen replies through onActivityResult under TERMS_REQUEST. Back and
 * the toolbar home button close the activity once only one back-stack entry remains.
 */
package com.galmerex.feature.authorization.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CheckBox;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.architecture.view.base.SingleFragmentActivity;
import com.galmerex.feature.authorization.email_verification.VerifyEmailIntents;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;
import com.galmerex.feature.authorization.register.terms_and_conditions.view.TermsAndConditionsActivity;
import com.galmerex.ui.appbar.LabelProvider;
import com.galmerex.ui.util.FragmentUtils;
import com.galmerex.uk.R;

public class RegisterActivity extends SingleFragmentActivity {

    //region Members
    private static final int TERMS_REQUEST = 1;
    /**
     * Created along with the activity; registerNetworkReceiver hands this same instance to the
     * back-stack helper as the fragment to add into R.id.content.
     */
    private BaseFragment2 fragment = CredentialsFragment.newInstance();
    //endregion

    //region Overridden base methods

    @Override
    protected BaseFragment2 registerNetworkReceiver() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeBackStack();
    }

    private void observeBackStack() {
        // Refreshes the title on every back-stack change, so pushing or popping a step relabels
        // the toolbar; onResume covers the first display.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbarTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateToolbarTitle();
    }

    private void updateToolbarTitle() {
        // The fragment in R.id.content must implement LabelProvider or this cast throws; an empty
        // container or a missing toolbar just skips the update.
        LabelProvider labelProvider = (LabelProvider) getSupportFragmentManager().findFragmentById(R.id.content);
        if(toolbar != null && labelProvider != null) {
            toolbar.setTitle(labelProvider.getLabel());
        }
    }

    @Override
    protected void loadViewModels() {
        // The method reference acts as the supplier of the fragment that goes into R.id.content.
        currentFragment = FragmentUtils.findOrAddFragmentToBackStack(getSupportFragmentManager(), R.id.content, this::registerNetworkReceiver);
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        observeViewModel();
    }

    private void observeViewModel() {
        // The events are bound to this activity's lifecycle, so each fires only while it is
        // observed.
        CredentialsViewModel.Events events = viewModelProvider.get(CredentialsViewModel.class)
                .getSignals();
        events.getErrorMessages().observe(this, this::navigateToEmailVerification);
        events.getNavigateToLogin().observe(this, this::navigateToLogin);
        events.getTermsRequested().observe(this, this::openTerms);
    }
    //endregion

    //region Observers
    private void navigateToEmailVerification(String message) {
        // The string is the email that the view model posts after a successful register call;
        // finishing keeps back from returning to the filled form.
        startActivity(VerifyEmailIntents.createVerifyEmailIntent(this, message));
        finish();
    }

    private void navigateToLogin(Void message) {
        openActivity(LoginActivity.class);
    }

    private void openTerms(Void message) {
        startActivityForResult(new Intent(this, TermsAndConditionsActivity.class), TERMS_REQUEST);
    }

    // Accepted terms tick the acceptance box of the credentials step
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TERMS_REQUEST && resultCode == RESULT_OK) {
            ((CheckBox) findViewById(R.id.termsCB)).setChecked(true);
        }
    }
    //endregion

    @Override
    public void onBackPressed() {
        // With a single entry, popping would empty R.id.content, so the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow follows the same rule as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
