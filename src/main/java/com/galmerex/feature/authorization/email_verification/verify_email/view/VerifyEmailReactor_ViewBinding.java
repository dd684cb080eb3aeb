/*
 * Attaches click listeners for VerifyEmailReactor to the actionBtn and secondaryActionBtn views
 * and removes them on unbind. The views are kept in fields so that unbind can detach those
 * listeners later.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class VerifyEmailReactor_ViewBinding implements Unbinder {
  private VerifyEmailReactor reactor;

  private View goToMailView;

  private View doItLaterView;

  public VerifyEmailReactor_ViewBinding(final VerifyEmailReactor reactor, View source) {
    this.reactor = reactor;

    View view;
    // Throws if the layout lacks actionBtn, and the quoted text names the target method in that
    // error.
    view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onGoToMailClick'");
    goToMailView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is processed,
    // so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        reactor.onGoToMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.secondaryActionBtn, "method 'onWillDoLaterClick'");
    doItLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        reactor.onWillDoLaterClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (reactor == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling reactor makes a second unbind throw. The anonymous listeners still hold the captured
    // reactor until they are detached below.
    reactor = null;

    goToMailView.setOnClickListener(null);
    goToMailView = null;
    doItLaterView.setOnClickListener(null);
    doItLaterView = null;

  }
}
