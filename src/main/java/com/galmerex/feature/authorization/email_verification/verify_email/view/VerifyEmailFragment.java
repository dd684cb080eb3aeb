/*
 * Fragment for the email verification screen that plugs VerifyEmailViewModel, VerifyEmailDecorator
 * and VerifyEmailReactor into the shared info-screen fragment, using a layout with two action
 * buttons.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import android.os.Bundle;

import com.galmerex.feature.authorization.email_verification.verify_email.VerifyEmailViewModel;
import com.galmerex.feature.common.info_screen.InfoFragment;
import com.galmerex.uk.R;

public class VerifyEmailFragment extends InfoFragment<VerifyEmailViewModel, VerifyEmailDecorator, VerifyEmailReactor> {

    static VerifyEmailFragment newInstance(Bundle args) {
        final VerifyEmailFragment fragment = new VerifyEmailFragment();
        // Arguments go through setArguments, so Android restores them when it recreates the
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<VerifyEmailViewModel> getViewModelClass() {
        return VerifyEmailViewModel.class;
    }

    @Override
    protected int readArguments() {
        // This layout must contain actionBtn and secondaryActionBtn, because both view bindings
        // require those IDs.
        return R.layout.two_action_buttons_layout;
    }

}
