/*
 * Connects InfoDialog's view fields to views in the inflated layout and wires its three buttons to
 * the dialog's click methods. InfoDialog's ButterKnife.bind call creates it, and unbind undoes it.
 * Each lookup fails at once if the id is missing or the view has the wrong type, and uses the
 * quoted description in the error. The listeners are DebouncingOnClickListener instances, which
 * suppress rapid repeated clicks.
 */
package com.galmerex.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  /**
   * The button views are kept so that unbind can detach their click listeners.
   */
  private View emailBtnView;

  private View positiveBtnView;

  private View negativeBtnView;

  public InfoDialog_ViewBinding(InfoDialog target, View source) {
    this.target = target;

    View view;
    target.logoIV = Utils.findRequiredViewAsType(source, R.id.logoIV, "field 'logoIV'", ImageView.class);
    target.descriptionTV = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'descriptionTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // Buttons are found as plain views first, because the same view is also needed as the listener
    // host.
    view = Utils.findRequiredView(source, R.id.emailBtn, "field 'emailBtn' and method 'onEmailClick'");
    target.emailBtn = Utils.castView(view, R.id.emailBtn, "field 'emailBtn'", Button.class);
    emailBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.positiveBtn, "field 'positiveBtn' and method 'onPositiveClick'");
    target.positiveBtn = Utils.castView(view, R.id.positiveBtn, "field 'positiveBtn'", Button.class);
    positiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.negativeBtn, "field 'negativeBtn' and method 'onNegativeClick'");
    target.negativeBtn = Utils.castView(view, R.id.negativeBtn, "field 'negativeBtn'", Button.class);
    negativeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoDialog target = this.target;
    // Nulling target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.logoIV = null;
    target.descriptionTV = null;
    target.titleTV = null;
    target.emailBtn = null;
    target.positiveBtn = null;
    target.negativeBtn = null;

    emailBtnView.setOnClickListener(null);
    emailBtnView = null;
    positiveBtnView.setOnClickListener(null);
    positiveBtnView = null;
    negativeBtnView.setOnClickListener(null);
    negativeBtnView = null;
  }
}
