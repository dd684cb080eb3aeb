/*
 * Connects the reactor's click handlers to the actionBtn and secondaryActionBtn views. The
 * constructor finds each view, throwing if it is missing, and installs a debouncing listener that
 * forwards to onGoToMailClick or onResendClick. It keeps the views so unbind can remove those
 * listeners. unbind may be called only once.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class ForgotPasswordConfirmReactor_ViewBinding implements Unbinder {
    private ForgotPasswordConfirmReactor target;

    /**
     * Kept only so unbind can detach the listener; without this, the view would go on calling the
     * reactor after unbinding.
     */
    private View goToMailView;
    private View resendView;

    public ForgotPasswordConfirmReactor_ViewBinding(final ForgotPasswordConfirmReactor target, View view) {
        this.target = target;

        View goToMail = Utils.findRequiredView(view, R.id.actionBtn, "method 'onGoToMailClick'");
        this.goToMailView = goToMail;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double
        // tap runs the handler once.
        goToMail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onGoToMailClick();
            }
        });

        View resend = Utils.findRequiredView(view, R.id.secondaryActionBtn, "method 'onResendClick'");
        this.resendView = resend;
        resend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onResendClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw. Removing the listeners stops the views
        // from referring back to the reactor.
        this.target = null;
        goToMailView.setOnClickListener(null);
        this.goToMailView = null;

        resendView.setOnClickListener(null);
        this.resendView = null;
    }
}
