/*
 * Turns a tap on the accept button into the view model's accept action. The events field comes
 * from the ActivityPresenter base and must be set before any click arrives.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import butterknife.OnClick;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel;

import com.galmerex.uk.R;

import javax.inject.Inject;

public class TermsAndConditionsReactor extends ActivityPresenter<TermsAndConditionsViewModel.Actions> {

    @Inject
    public TermsAndConditionsReactor() {
    }

    @OnClick(R.id.acceptBtn)
    void onAcceptBtnClick() {
        events.accept();
    }

}
