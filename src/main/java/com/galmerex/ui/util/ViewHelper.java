/*
 * Static helpers for common view tasks: inflating stubs, reading text as non-null strings,
 * building clickable spans, measuring the status bar and action bar, and appending a length limit
 * to an EditText. Three nested Observer classes apply lifecycle-observed values to views. A
 * Boolean picks a text color or an enabled state, and an Integer string resource shows or clears
 * an input error. Each observer casts the untyped value, so it must observe a source of the
 * matching type or a ClassCastException follows.
 */
package com.galmerex.ui.util;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.galmerex.ui.appbar.ClickCallback;

public class ViewHelper {

    public static void inflateStub(ViewStub viewStub, Integer layoutResId) {
        // Does nothing if either argument is null. A ViewStub can inflate only once, so calling
        // this twice on the same stub fails.
        if ((layoutResId != null) && (viewStub != null)) {
            viewStub.setLayoutResource(layoutResId);
            viewStub.inflate();
        }
    }

    public static String getTextFromLayout(TextInputLayout layout) {
        EditText editText = layout.getEditText();
        if (editText != null) {
            // Returns an empty string when the layout has no EditText or the text is null.
            return getTextOrEmpty(editText.getText());
        }

        return "";
    }

    public static String getTextOrEmpty(Editable editable) {
        String text = "";
        if (editable != null) {
            text = editable.toString();
        }
        return text;
    }

    public static String getTextFromEdit(EditText editText) {

        String text = "";

        if (editText != null) {
            text = getTextOrEmpty(editText.getText());
        }

        return text;
    }

    /**
     * Creates a span without underline that calls {@code clickCallback} on click.
     * The color is applied only when it is non-zero.
     */
    public static ClickableSpan createClickableSpan(ClickCallback clickCallback, int color) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Cancels the widget's pending input events, so the host view does not also act on
                // the same tap through a pending click or long-press.
                widget.cancelPendingInputEvents();
                clickCallback.onClick();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // A color of 0 keeps the link color that super.updateDrawState set.
                if (color != 0) textPaint.setColor(color);
            }
        };
    }

    public static class TextColorObserver implements Observer {

        private final TextView textView;
        private final int activeColor;
        private final int inactiveColor;

        @Override
        public void onChanged(Object o) {
            applyColor((Boolean) o);
        }

        public TextColorObserver(TextView textView, int activeColor, int inactiveColor) {
            this.textView = textView;
            this.activeColor = activeColor;
            this.inactiveColor = inactiveColor;
        }

        public void applyColor(Boolean active) {
            // Null counts as inactive, so the view falls back to inactiveColor.
            boolean isActive = active != null && active;
            int color = isActive ? activeColor : inactiveColor;
            textView.setTextColor(color);
        }
    }

    public static class ButtonEnabledObserver implements Observer {
        private final Button button;

        public ButtonEnabledObserver(Button button) {
            this.button = button;
        }

        @Override
        public void onChanged(Object o) {
            updateEnabled((Boolean) o);
        }

        public void updateEnabled(Boolean enabled) {
            // Null leaves the button's current enabled state unchanged.
            if (enabled != null) button.setEnabled(enabled);
        }
    }

    public static void applyStatusBarMargin(Context context, View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each call adds the height again, so calling it twice doubles the extra margin.
        layoutParams.topMargin += getStatusBarHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it was not
        // found, and the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getActionBarHeight(Context context) {
        int height = 0;
        if (context != null) {
            TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            // The float pixel size is truncated to int and defaults to 0 when the theme lacks the
            // attribute. recycle releases the TypedArray, which must not be used afterwards.
            height = (int) styledAttributes.getDimension(0, 0);
            styledAttributes.recycle();
        }
        return height;
    }

    public static void setMaxLength(EditText editText, int length) {
        InputFilter[] filters;
        if (editText != null) {
            filters = editText.getFilters();
            List<InputFilter> filterList = new ArrayList<>();
            if (filters != null) {
                filterList.addAll(Arrays.asList(filters));
            }
            // Existing filters are kept and the length limit is appended, e.g. [A] becomes [A,
            // LengthFilter(length)]. Calling twice adds a second limit, and the smaller one wins.
            filterList.add(new InputFilter.LengthFilter(length));
            InputFilter[] inputFilters = filterList.toArray(new InputFilter[0]);
            editText.setFilters(inputFilters);
        }
    }

    public static class ErrorObserver implements Observer {
        private final TextInputLayout inputLayout;

        public ErrorObserver(TextInputLayout inputLayout) {
            this.inputLayout = inputLayout;
        }

        @Override
        public void onChanged(Object o) {
            showError((Integer) o);
        }

        public void showError(Integer messageId){
            // A non-null id resolves the string and turns error display on. Null clears the text
            // but leaves error display enabled.
            if (messageId != null) {
                Context context = inputLayout.getContext();
                String error = context.getString(messageId);
                inputLayout.setErrorEnabled(true);
                inputLayout.setError(error);
            }
            else {
                inputLayout.setError(null);
            }
        }
    }
}
