/*
 * Drives the display side of the registration credentials screen, on top of the set-password
 * decorator. It binds the email, email-confirm and username layouts, the terms text and the
 * register button. setupViews turns the terms text into a link. observeAccessor routes each
 * field's error stream to its layout. collectControls adds the three layouts to the controls the
 * base class gathers.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import android.support.design.widget.TextInputLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.feature.common.validation_screen.set_password.SetPasswordValidatedDecorator;
import com.galmerex.ui.util.ViewHelper;
import com.galmerex.ui.view.ProgressButton;
import com.galmerex.uk.R;

import java.util.List;

import javax.inject.Inject;

public class CredentialsDecorator extends SetPasswordValidatedDecorator<CredentialsViewModel.Sources> {

    @BindView(R.id.emailTIL)
    TextInputLayout emailTIL;
    @BindView(R.id.emailConfirmTIL)
    TextInputLayout emailConfirmTIL;
    @BindView(R.id.usernameTIL)
    TextInputLayout usernameTIL;
    @BindView(R.id.termsTV)
    TextView termsTV;
    @BindView(R.id.registerPB)
    ProgressButton registerPB;

    @Inject
    CredentialsDecorator() {
    }

    @Override
    protected ProgressButton getProgressButton() {
        // Hands the base class this screen's register button as the one that shows progress.
        return registerPB;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        SpannableString terms = new SpannableString(context.getString(R.string.link_terms_and_conditions));
        // The span covers the string from 0 to its full length, so a tap anywhere on the text runs
        // the accessor's terms callback. Without LinkMovementMethod, a TextView does not pass taps
        // to a ClickableSpan.
        terms.setSpan(ViewHelper.createClickableSpan(accessor.getTermsClickCallback(), 0), 0, terms.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsTV.setText(terms);
        termsTV.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void observeAccessor() {
        super.observeAccessor();
        // Observers are tied to lifecycleOwner, so errors stop arriving once that owner is
        // destroyed.
        accessor.getEmailError().observe(lifecycleOwner, new ViewHelper.ErrorObserver(emailTIL));
        accessor.getEmailConfirmError().observe(lifecycleOwner, new ViewHelper.ErrorObserver(emailConfirmTIL));
        accessor.getUsernameErrors().observe(lifecycleOwner, new ViewHelper.ErrorObserver(usernameTIL));
    }

    @Override
    protected void collectControls(List<View> list) {
        // super runs first, so the base class's controls come before the three added here.
        super.collectControls(list);
        list.add(emailTIL);
        list.add(emailConfirmTIL);
        list.add(usernameTIL);
    }

}
