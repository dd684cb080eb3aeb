package com.galmerex.feature.authorization.register;

import android.os.Bundle;
import android.view.MenuItem;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.architecture.view.base.SingleFragmentActivity;
import com.galmerex.feature.authorization.email_verification.VerifyEmailIntents;
import com.galmerex.feature.authorization.login.activity.view.LoginActivity;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.feature.authorization.register.step.credentials.view.CredentialsFragment;
import com.galmerex.ui.appbar.LabelProvider;
import com.galmerex.ui.util.FragmentUtils;
import com.galmerex.uk.R;

public class RegisterActivity extends SingleFragmentActivity {

    //region Members
    private BaseFragment2 fragment = CredentialsFragment.newInstance();
    //endregion

    //region Overridden base methods

    @Override
    protected BaseFragment2 createFragment() {
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeBackStack();
    }

    private void observeBackStack() {
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateToolbarTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateToolbarTitle();
    }

    private void updateToolbarTitle() {
        LabelProvider labelProvider = (LabelProvider) getSupportFragmentManager().findFragmentById(R.id.content);
        if(toolbar != null && labelProvider != null) {
            toolbar.setTitle(labelProvider.getLabel());
        }
    }

    @Override
    protected void loadViewModels() {
        currentFragment = FragmentUtils.findOrAddFragmentToBackStack(getSupportFragmentManager(), R.id.content, this::createFragment);
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        observeViewModel();
    }

    private void observeViewModel() {
        CredentialsViewModel.Events events = viewModelProvider.get(CredentialsViewModel.class)
                .getSignals();
        events.getErrorMessages().observe(this, this::navigateToEmailVerification);
        events.getNavigateToLogin().observe(this, this::navigateToLogin);
    }
    //endregion

    //region Observers
    private void navigateToEmailVerification(String message) {
        startActivity(VerifyEmailIntents.createVerifyEmailIntent(this, message));
        finish();
    }

    private void navigateToLogin(Void message) {
        openActivity(LoginActivity.class);
    }
    //endregion

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
