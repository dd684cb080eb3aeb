/*
 * Hosts TermsAndConditionsFragment and finishes with RESULT_OK once the view model's accept event
 * fires, so the caller learns that the terms were accepted.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.architecture.view.base.SingleFragmentActivity;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel;

public class TermsAndConditionsActivity extends SingleFragmentActivity {

    @Override
    protected BaseFragment2 registerNetworkReceiver() {
        return createFragmentInstance();
    }

    protected TermsAndConditionsFragment createFragmentInstance() {
        return TermsAndConditionsFragment.newInstance();
    }

    @Override
    protected void initViewModels() {
        super.initViewModels();
        // This activity is the lifecycle owner, so delivery stops when the activity is destroyed.
        // The event carries no value, so onAccepted ignores its argument.
        viewModelProvider.get(TermsAndConditionsViewModel.class).getSignals()
                .getAcceptEvent().observe(this, this::onAccepted);
    }

    private void onAccepted(@Nullable Void aVoid) {
        finishWithResult();
    }

    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

}
