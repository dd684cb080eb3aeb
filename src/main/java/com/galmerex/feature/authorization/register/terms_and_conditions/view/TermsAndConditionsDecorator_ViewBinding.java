/*
 * Links the decorator's webView field to the view with id webView in the given layout, and clears
 * that field again on unbind.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class TermsAndConditionsDecorator_ViewBinding implements Unbinder {

  private TermsAndConditionsDecorator target;

  @UiThread
  public TermsAndConditionsDecorator_ViewBinding(TermsAndConditionsDecorator target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView, naming the field in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsDecorator target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
