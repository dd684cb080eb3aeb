/*
 * Declares the terms screen fragment. It ties together TermsAndConditionsViewModel, the decorator
 * that shows the web page and the reactor that handles the accept button, and uses
 * terms_and_conditions_fragment as its layout. newInstance sets no arguments, so the fragment
 * needs no bundle.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.feature.authorization.register.terms_and_conditions.TermsAndConditionsViewModel;
import com.galmerex.uk.R;

public class TermsAndConditionsFragment
        extends BaseFragment2<TermsAndConditionsViewModel, TermsAndConditionsDecorator, TermsAndConditionsReactor> {

    public static TermsAndConditionsFragment newInstance() {
        return new TermsAndConditionsFragment();
    }

    @Override
    protected Class<TermsAndConditionsViewModel> getViewModelClass() {
        return TermsAndConditionsViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.terms_and_conditions_fragment;
    }

}
