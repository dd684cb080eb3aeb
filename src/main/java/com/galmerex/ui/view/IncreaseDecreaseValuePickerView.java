/*
 * A horizontal number picker with minus and plus buttons around an editable field. The value is a
 * float clamped to an optional min and max, and it is shown as an integer, decimal or price.
 * Programmatic changes go through setValue, which clamps, rewrites the text and notifies. Typed
 * text goes through onValueTextChanged, which accepts only in-range values and never clamps.
 * Clamping of typed text happens when the field loses focus, including when the keyboard hides. A
 * long press starts a Handler loop that steps every repeatIntervalMs until the touch is released.
 * ButterKnife binding must precede readAttributes, because that method writes to the bound views.
 */
package com.galmerex.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.galmerex.ui.util.KeyboardUtils;
import com.galmerex.ui.util.LocaleProvider;
import com.galmerex.uk.R;
import com.galmerex.util.NumberFormatHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class IncreaseDecreaseValuePickerView extends LinearLayout {

    @BindView(R.id.decreaseBtn) Button decreaseBtn;
    @BindView(R.id.increaseBtn) Button increaseBtn;
    @BindView(R.id.valueET) EditText valueET;

    @BindDimen(R.dimen.margin_8dp) int horizontalPadding;
    @BindDrawable(R.drawable.underlined_background_selector) Drawable background;

    /**
     * Null means no upper bound. readAttributes always sets a non-null default, but setMaxValue
     * accepts null.
     */
    private Float maxValue;
    private Float minValue;
    private ValueType valueType;
    private float value;
    private float step;
    /**
     * Delay between repeated steps while a button is held. It defaults to 50 ms.
     */
    private int repeatIntervalMs;

    private OnValueChangeListener valueChangeListener;

    /**
     * Non-null only when the context was an Activity, and it is released on detach.
     */
    private Unregistrar keyboardListenerHandle;

    private static final ValueType DEFAULT_VALUE_TYPE = ValueType.INTEGER;

    public IncreaseDecreaseValuePickerView(Context context) {
        super(context);
        init(context, null);
    }

    public IncreaseDecreaseValuePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IncreaseDecreaseValuePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Views are inflated and bound before padding and background are applied, because those
        // use values filled in by ButterKnife.bind.
        LayoutInflater.from(context).inflate(R.layout.increase_decrease_value_picker_layout, this, true);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Only bottom padding is set, using the 8dp dimension.
        setPadding(0, 0, 0, horizontalPadding);
        setBackground(background);
        readAttributes(context, attrs);
        registerKeyboardListener();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.IncreaseDecreaseValuePickerView);

        // Indices follow the styleable's attribute order. Defaults are min 0, max 1000, interval
        // 50, step 1 and initial value 1.
        this.minValue = typedArray.getFloat(1, 0F);

        this.maxValue = typedArray.getFloat(0, 1000F);

        this.repeatIntervalMs = typedArray.getInt(3, 50);

        this.step = typedArray.getFloat(4, 1F);

        this.value = typedArray.getFloat(6, 1F);

        // The stored int must be a valid ordinal: 0 INTEGER, 1 FLOATING, 2 PRICE.
        int valueTypeIndex = typedArray.getInt(7, DEFAULT_VALUE_TYPE.ordinal());
        this.valueType = ValueType.values()[valueTypeIndex];

        // The input type is set before setValue so the keyboard matches the value type.
        setInputType(valueType);

        typedArray.recycle();

        // Clamps the initial value, for example 1500 with the default max of 1000 becomes 1000. No
        // listener is set yet, so nothing is notified.
        setValue(value);
    }

    private void setInputType(ValueType valueType) {
        int inputType;

        switch (valueType) {
            case FLOATING:
            case PRICE:
                inputType = EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL;
                break;

            default:
            case INTEGER:
                inputType = EditorInfo.TYPE_CLASS_NUMBER;
                break;
        }
        valueET.setInputType(inputType);
    }

    private void registerKeyboardListener() {
        Context context = getContext();

        // Keyboard tracking needs an Activity. With any other context, hiding the keyboard does
        // not commit the typed value.
        if (context != null && context instanceof Activity) {
            keyboardListenerHandle = KeyboardVisibilityEvent.registerEventListener((Activity) getContext(),
                    this::onKeyboardVisibilityChanged);
        }
    }

    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        // Clearing focus fires onValueFocusChanged(false), which commits and clamps the typed
        // text.
        if (!keyboardVisible && valueET.isFocused()) {
            clearValueFocus();
        }
    }

    /**
     * Descendant focus is blocked on the root while clearing focus, so Android cannot move focus
     * to another view. The previous setting is restored afterwards.
     */
    private void clearValueFocus() {
        ViewGroup view = (ViewGroup) getRootView();
        int descendantFocusability = view.getDescendantFocusability();
        view.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        valueET.clearFocus();
        view.setDescendantFocusability(descendantFocusability);
    }

    private void updateValueText() {
        String formattedText = formatValue(value);

        // While editing, the text keeps only digits and the separator, so formatting does not
        // fight the user's typing.
        if (valueET.isFocused()) {
            formattedText = sanitizeText(formattedText);
        }

        // Text is replaced only when it differs. setText re-enters onValueTextChanged and would
        // otherwise move the cursor on every update.
        if (!formattedText.equals(valueET.getText().toString())) {
            valueET.setText(formattedText);
            moveCursorToEnd();
        }

        updateButtonStates();
    }

    private void moveCursorToEnd() {
        if (valueET.isFocused()) {
            valueET.setSelection(valueET.getText().length());
        }
    }

    /**
     * INTEGER truncates toward zero, for example 2.7 shows as 2.
     */
    private String formatValue(float value) {
        switch (valueType) {
            case FLOATING:
                return NumberFormatHelper.INSTANCE.formatFloat(value);

            case PRICE:
                return NumberFormatHelper.INSTANCE.formatPrice(Float.valueOf(value));

            case INTEGER:
                return NumberFormatHelper.INSTANCE.formatInt((int) value);

            default:
                return String.valueOf((int) value);
        }
    }

    private void updateButtonStates() {
        updateDecreaseButton();
        updateIncreaseButton();
    }

    private void updateDecreaseButton() {
        // INVISIBLE rather than GONE keeps the layout width stable when a bound is reached.
        if (minValue == null || value > minValue) {
            decreaseBtn.setVisibility(VISIBLE);
        } else {
            decreaseBtn.setVisibility(INVISIBLE);
        }
    }

    private void updateIncreaseButton() {
        if (maxValue == null || value < maxValue) {
            increaseBtn.setVisibility(VISIBLE);
        } else {
            increaseBtn.setVisibility(INVISIBLE);
        }
    }

    /**
     * Parses the current text, which can differ from getValue while typed input is out of range.
     */
    public float getCurrentInputValue() {
        return getFloatValue();
    }

    /**
     * Commits whatever is typed, clamping it and notifying the listener.
     */
    public void refreshValue() {
        setValue(getFloatValue());
    }

    public float getValue() {
        return value;
    }

    /**
     * Notifies even when the value did not change. When the text changes, setText also triggers
     * onValueTextChanged, so the listener can be called twice.
     */
    public void setValue(float value) {
        setFloatValue(value);
        updateValueText();
        notifyValueChanged();
    }

    /**
     * With min 0 and max 10, 12 becomes 10 and -3 becomes 0.
     */
    private void setFloatValue(float value) {
        if (maxValue != null && value > maxValue) {
            value = maxValue;
        } else if (minValue != null && value < minValue) {
            value = minValue;
        }
        this.value = value;
    }

    private void notifyValueChanged() {
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }

    private void increment() {
        setValue(value + step);
    }

    private void decrement() {
        setValue(value - step);
    }

    public void setMaxValue(Float maxValue) {
        this.maxValue = maxValue;

        // Only a value above the new bound is pushed through setValue. Otherwise the text stays as
        // is and only the buttons refresh.
        if (this.maxValue != null && this.value > maxValue) {
            value = maxValue;
            setValue(value);
        }

        updateButtonStates();
    }

    public void setMinValue(Float minValue) {
        this.minValue = minValue;

        if (this.minValue != null && this.value < minValue) {
            value = minValue;
            setValue(value);
        }

        updateButtonStates();
    }

    @OnFocusChange(R.id.valueET)
    public void onValueFocusChanged(boolean hasFocus) {
        // Losing focus commits the parsed text with clamping, for example typed 15 with max 10
        // becomes 10. Gaining focus strips formatting, moves the cursor to the end and shows the
        // keyboard.
        if (!hasFocus) {
            setValue(getFloatValue());
        } else {
            String textValue = sanitizeText(valueET.getText().toString());
            valueET.setText(textValue);
            valueET.setSelection(valueET.getText().length());
            KeyboardUtils.showKeyboard(valueET);
        }
    }

    private float getFloatValue() {
        return parseValue(formatText(valueET.getText()));
    }

    private String formatText(Editable editable) {
        String rawValueText = String.valueOf(editable);

        // Empty text falls back to the formatted min. Without a min, parsing empty text fails and
        // the current value is kept.
        if (TextUtils.isEmpty(rawValueText) && minValue != null) {
            rawValueText = formatValue(minValue);
        }

        return sanitizeText(rawValueText);
    }

    private String sanitizeText(String rawValueText) {
        String decimalSeparator = getDecimalSeparator();
        // Both comma and dot become the type's separator, then everything except digits and that
        // separator is removed. For INTEGER the separator is empty, so "1,234" becomes "1234" and
        // a minus sign is always dropped.
        String formattedText = rawValueText.replaceAll("[,.]", decimalSeparator);

        // Allowed symbols are digits and decimal separator
        String regex = String.format(LocaleProvider.INSTANCE.getUkLocale(), "[^\\d%s]", decimalSeparator);
        return formattedText.trim().replaceAll(regex, "");
    }

    private String getDecimalSeparator() {
        if (valueType == ValueType.PRICE) {
            return String.valueOf(NumberFormatHelper.INSTANCE.getMonetarySeparator());
        } else if (valueType == ValueType.FLOATING) {
            return String.valueOf(NumberFormatHelper.INSTANCE.getDecimalSeparator());
        }
        return "";
    }

    private float parseValue(String textValue) {
        // Any parse failure leaves the current value unchanged.
        float result = value;
        try {
            switch (valueType) {
                case FLOATING:
                case PRICE:
                    return NumberFormatHelper.INSTANCE.parseFloat(textValue);

                case INTEGER:
                    return NumberFormatHelper.INSTANCE.parseInt(textValue);
            }
        } catch (Throwable ignored) {}

        return result;
    }

    @OnTextChanged(R.id.valueET)
    public void onValueTextChanged(Editable input) {
        // Runs on every edit. Out-of-range input is ignored without touching the text until focus
        // is lost.
        float newValue = getFloatValue();
        if (!isOutOfRange(newValue)) {
            value = newValue;
            notifyValueChanged();
        }
    }

    private boolean isOutOfRange(float newValue) {
        return (maxValue != null && newValue > maxValue) ||
                (minValue != null && newValue < minValue);
    }

    @OnClick(R.id.increaseBtn)
    public void onButtonPlusClick() {
        increment();
    }

    @OnLongClick(R.id.increaseBtn)
    public boolean onButtonPlusLongClick() {
        // Returning false leaves the long press unconsumed, so the normal click also fires on
        // release.
        increaseHeld.set(true);
        repeatHandler.post(repeatRunnable);
        return false;
    }

    @OnTouch(R.id.increaseBtn)
    public boolean onButtonPlusTouch(MotionEvent event) {
        // Release clears the flag, which stops the repeat loop on its next run. Returning false
        // keeps click and long-click detection working.
        if (isReleaseAction(event)) {
            increaseHeld.set(false);
        }
        return false;
    }

    private boolean isReleaseAction(MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_OUTSIDE;
    }

    @OnClick(R.id.decreaseBtn)
    public void onButtonMinusClick() {
        decrement();
    }

    @OnLongClick(R.id.decreaseBtn)
    public boolean onButtonMinusLongClick() {
        decreaseHeld.set(true);
        repeatHandler.post(repeatRunnable);
        return false;
    }

    @OnTouch(R.id.decreaseBtn)
    public boolean onButtonMinusTouch(MotionEvent event) {
        if (isReleaseAction(event)) {
            decreaseHeld.set(false);
        }
        return false;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        valueET.setEnabled(enabled);
        increaseBtn.setEnabled(enabled);
        decreaseBtn.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (keyboardListenerHandle != null) {
            keyboardListenerHandle.unregister();
        }
    }

    /**
     * Declaration order defines the ordinals read from XML in readAttributes.
     */
    private enum  ValueType { INTEGER, FLOATING, PRICE }

    /**
     * These fields are initialised before the constructor body runs, so they exist when
     * ButterKnife wires the listeners. The Handler uses the constructing thread's looper.
     */
    private Handler repeatHandler = new Handler();
    private AtomicBoolean increaseHeld = new AtomicBoolean(false);
    private AtomicBoolean decreaseHeld = new AtomicBoolean(false);
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run steps once and reposts itself. Increase wins if both flags are set. At a
            // bound, setValue keeps clamping while the button stays held.
            if (increaseHeld.get()) {
                increment();
                repeatHandler.postDelayed(this, repeatIntervalMs);
            } else if (decreaseHeld.get()) {
                decrement();
                repeatHandler.postDelayed(this, repeatIntervalMs);
            }
        }
    };

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }
}
