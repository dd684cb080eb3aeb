/*
 * The registration credentials screen as a fragment. It gives BaseFragment2 the view model class,
 * the decorator and reactor types, and the layout to inflate. It also gives the app bar the
 * create-account title through LabelProvider. newInstance takes no arguments, so the fragment
 * needs no extras.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.ui.appbar.LabelProvider;
import com.galmerex.uk.R;

public class CredentialsFragment
        extends BaseFragment2<CredentialsViewModel, CredentialsDecorator, CredentialsReactor>
        implements LabelProvider {

    public static CredentialsFragment newInstance() {
        return new CredentialsFragment();
    }

    @Override
    protected Class<CredentialsViewModel> getViewModelClass() {
        return CredentialsViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.credentials_fragment;
    }

    @Override
    public String getLabel() {
        return getString(R.string.title_create_account);
    }

}
