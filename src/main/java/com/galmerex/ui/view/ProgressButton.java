/*
 * A button that can swap its label for a progress indicator while work runs. It inflates a layout
 * with a Button and a ProgressBar, takes the initial text and enabled state from XML, and forwards
 * click listeners and enabled state to the inner button. buttonText remembers the label so
 * setInProgress can restore it.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.uk.R;

public class ProgressButton extends FrameLayout {

    @BindView(R.id.button) Button button;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * Label restored when progress ends. It is updated by both readAttributes and setText.
     */
    private String buttonText;

    public ProgressButton(Context context) {
        super(context);
        init(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.progress_button_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ProgressButton, 0, 0);

        buttonText = ta.getString(1);
        // Index 0 is enabled and index 1 is the text. Without the attribute the button starts
        // disabled.
        boolean enabled = ta.getBoolean(0, false);
        ta.recycle();
        button.setText(buttonText);
        button.setEnabled(enabled);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    public void setText(@StringRes int stringId) {
        buttonText = getContext().getString(stringId);
        button.setText(buttonText);
    }

    /**
     * The click blocking comes from setClickable, not setEnabled. A button that is disabled stays
     * disabled in both branches.
     */
    public void setInProgress(boolean inProgress) {
        if (inProgress) {
            button.setText("");
            button.setClickable(false);
            progressBar.setVisibility(VISIBLE);
        } else {
            button.setText(buttonText);
            button.setClickable(true);
            progressBar.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
    }

    public Button getButton() {
        return button;
    }
}
