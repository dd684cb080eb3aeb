/*
 * Connects IncreaseDecreaseValuePickerView's annotated fields and handlers to the inflated layout
 * for ButterKnife. The constructor finds each required view, assigns it to the target and installs
 * listeners that forward focus, text, click, long-click and touch events to the target's methods.
 * It then resolves the padding dimension and background drawable. unbind reverses this once,
 * nulling the view fields and removing every listener.
 */
package com.galmerex.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class IncreaseDecreaseValuePickerView_ViewBinding implements Unbinder {
  private com.galmerex.ui.view.IncreaseDecreaseValuePickerView target;

  private View valueView;

  private TextWatcher valueTextWatcher;

  private View decreaseView;

  private View increaseView;

  @UiThread
  @SuppressLint({"ClickableViewAccessibility"})
  public IncreaseDecreaseValuePickerView_ViewBinding(
      com.galmerex.ui.view.IncreaseDecreaseValuePickerView target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing. The description string appears in that error message.
    view = Utils.findRequiredView(source, R.id.valueET, "field 'valueET', method 'onValueFocusChanged', and method 'onValueTextChanged'");
    target.valueET = Utils.castView(view, R.id.valueET, "field 'valueET'", EditText.class);
    valueView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onValueFocusChanged(p1);
      }
    });
    // Only onTextChanged is forwarded. The CharSequence is cast to Editable, as the target method
    // expects.
    valueTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValueTextChanged(Utils.castParam(p0, "onTextChanged", 0, "onValueTextChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(valueTextWatcher);
    view = Utils.findRequiredView(source, R.id.decreaseBtn, "field 'decreaseBtn', method 'onButtonMinusClick', method 'onButtonMinusLongClick', and method 'onButtonMinusTouch'");
    target.decreaseBtn = Utils.castView(view, R.id.decreaseBtn, "field 'decreaseBtn'", Button.class);
    decreaseView = view;
    // Debouncing drops further clicks until a reset posted to the main thread has run, so repeated
    // taps in one frame step only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonMinusClick();
      }
    });
    // The target's boolean is returned as is, so the long press is not consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onButtonMinusLongClick();
      }
    });
    // Touch events reach the target first and are never consumed there, so click handling still
    // runs.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onButtonMinusTouch(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.increaseBtn, "field 'increaseBtn', method 'onButtonPlusClick', method 'onButtonPlusLongClick', and method 'onButtonPlusTouch'");
    target.increaseBtn = Utils.castView(view, R.id.increaseBtn, "field 'increaseBtn'", Button.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPlusClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onButtonPlusLongClick();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onButtonPlusTouch(p1);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // The dimension is converted to whole pixels using the source view's resources.
    target.horizontalPadding = res.getDimensionPixelSize(R.dimen.margin_8dp);
    target.background = ContextCompat.getDrawable(context, R.drawable.underlined_background_selector);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.galmerex.ui.view.IncreaseDecreaseValuePickerView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The dimension and drawable stay on the target.
    target.valueET = null;
    target.decreaseBtn = null;
    target.increaseBtn = null;

    // Listeners are removed so the views no longer call into the target after unbinding.
    valueView.setOnFocusChangeListener(null);
    ((TextView) valueView).removeTextChangedListener(valueTextWatcher);
    valueTextWatcher = null;
    valueView = null;
    decreaseView.setOnClickListener(null);
    decreaseView.setOnLongClickListener(null);
    decreaseView.setOnTouchListener(null);
    decreaseView = null;
    increaseView.setOnClickListener(null);
    increaseView.setOnLongClickListener(null);
    increaseView.setOnTouchListener(null);
    increaseView = null;
  }
}
