/*
 * View side of a password field. After the parent observers are set, it binds the accessor's
 * error-resource LiveData to the password TextInputLayout. It also adds that layout to the
 * controls disabled while a request runs.
 */
package com.galmerex.feature.common.validation_screen.password;

import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.BindView;

import com.galmerex.feature.common.validation_screen.ValidatedScreenView;
import com.galmerex.uk.R;
import com.galmerex.ui.util.ViewHelper;

import java.util.List;

public abstract class PasswordValidatedDecorator<Accessor extends PasswordValidatedViewModel.PasswordValidatedAccessor>
        extends ValidatedScreenView<Accessor> {

    @BindView(R.id.passwordTIL) protected TextInputLayout passwordTIL;


    @Override
    protected void observeAccessor() {
        super.observeAccessor();
        setupPasswordViews();
    }

    protected void setupPasswordViews() {
        observePasswordErrors();
    }

    private void observePasswordErrors() {
        accessor.getErrorLiveData().observe(lifecycleOwner, new ViewHelper.ErrorObserver(passwordTIL));
    }


    @Override
    protected void collectControls(List<View> trackedControls) {
        // Replaces the parent's empty hook without calling super; a subclass overriding it again
        // must call super to keep the password layout tracked.
        trackedControls.add(passwordTIL);
    }
}
