/*
 * Binder that ButterKnife uses to fill TransactionButton's annotated fields: it looks up the three
 * child views from the source and resolves the strings, colors and background drawable from the
 * source view's context. unbind only clears the view references, leaving resource values in place,
 * and throws if called a second time.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class TransactionButton_ViewBinding implements Unbinder {
  private TransactionButton target;

  @UiThread
  public TransactionButton_ViewBinding(TransactionButton target, View source) {
    this.target = target;

    // Each lookup fails with the field name in the message if the id is absent; the typed variants
    // also fail if the view has the wrong class.
    target.buttonContent = Utils.findRequiredView(source, R.id.buttonContent, "field 'buttonContent'");
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
    target.transactionNameTV = Utils.findRequiredViewAsType(source, R.id.transactionNameTV, "field 'transactionNameTV'", TextView.class);
    Context context = source.getContext();
    // Resources come from the source view's context, so they follow that context's configuration.
    Resources res = context.getResources();
    target.defaultBuyBackgroundColor = ContextCompat.getColor(context, R.color.buy_button_background);
    target.defaultSellBackgroundColor = ContextCompat.getColor(context, R.color.sell_button_background);
    target.disabledBackgroundColor = ContextCompat.getColor(context, R.color.buy_sell_button_background_disabled);
    target.defaultButtonBackground = ContextCompat.getDrawable(context, R.drawable.round_button_background);
    target.buyStr = res.getString(R.string.button_transaction_buy);
    target.sellStr = res.getString(R.string.button_transaction_sell);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonContent = null;
    target.priceView = null;
    target.transactionNameTV = null;
  }
}
