/*
 * A settings row showing a title and an icon inside a horizontal LinearLayout with a rounded
 * background. It inflates its layout, binds views and resources through ButterKnife, applies
 * padding and background, and then reads the title and icon from XML attributes.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.uk.R;

public class SettingsButton extends LinearLayout {

    @BindView(R.id.titleTV) TextView titleTV;
    @BindView(R.id.iconIV) ImageView iconIV;

    @BindDimen(R.dimen.margin_14dp) int horizontalPadding;
    /**
     * A 12dp dimension. applyStyle uses it for left and right padding.
     */
    @BindDimen(R.dimen.margin_12dp) int verticalPdading;
    @BindDrawable(R.drawable.round_item_background) Drawable backgroundDrawable;

    public SettingsButton(Context context) {
        super(context);
        init(context, null);
    }

    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Binding must come before applyStyle and readAttributes, because both use bound fields.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.settings_button_layout, this, true);
        ButterKnife.bind(this);
        applyStyle();
        readAttributes(context, attrs);
    }

    private void applyStyle() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Left and right get the 12dp value, top and bottom get the 14dp value.
        setPadding(verticalPdading, horizontalPadding, verticalPdading, horizontalPadding);
        setBackground(backgroundDrawable);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SettingsButton, 0, 0);
        try {
            // Index 1 is the title and index 0 is the icon. The finally block recycles the
            // TypedArray even if setting them throws.
            titleTV.setText(ta.getString(1));
            iconIV.setImageDrawable(ta.getDrawable(0));
        } finally {
            ta.recycle();
        }
    }
}
