/*
 * Compound buy/sell button: an inner content view showing a price and a transaction name, tinted
 * by a two-state color list. Construction inflates the layout, binds views and resources, reads
 * styleable attributes and then applies state. BUY and SELL use the bound strings and default
 * colors, while CUSTOM uses the name and color from attributes. Later, setPrice, setEnabled and
 * the name setters update pieces directly, and click listeners go to the inner content view rather
 * than the outer layout.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.uk.R;

public class TransactionButton extends LinearLayout {

    @BindView(R.id.buttonContent) View buttonContent;
    @BindView(R.id.priceView) PriceView priceView;
    @BindView(R.id.transactionNameTV) TextView transactionNameTV;

    @BindString(R.string.button_transaction_buy) String buyStr;
    @BindString(R.string.button_transaction_sell) String sellStr;

    @BindDrawable(R.drawable.round_button_background) Drawable defaultButtonBackground;
    @BindColor(R.color.buy_button_background) int defaultBuyBackgroundColor;
    @BindColor(R.color.sell_button_background) int defaultSellBackgroundColor;
    @BindColor(R.color.buy_sell_button_background_disabled) int disabledBackgroundColor;

    /**
     * Starts as the attribute color, but BUY and SELL overwrite it with their default colors
     * before tinting.
     */
    private int backgroundColor;
    private enum TransactionType {
        BUY,
        SELL,
        CUSTOM
    }
    private TransactionType buttonType;

    /**
     * Null unless the price attribute is set; passing null through setPrice disables the button.
     */
    private Float price;
    /**
     * Taken only from the attribute; setEnabled does not update this field, but applyBackground
     * reapplies it to the content view.
     */
    private boolean enabled;
    private String transactionName;

    public TransactionButton(Context context) {
        super(context);
        init(context, null);
    }

    public TransactionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TransactionButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.transaction_button_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TransactionButton, 0, 0);
        try {
            // attribute indices within the TransactionButton styleable
            if (typedArray.hasValue(4)) {
                price = typedArray.getFloat(4, 0f);
            }
            transactionName = typedArray.getString(5);
            enabled = typedArray.getBoolean(2, false);
            backgroundColor = typedArray.getColor(0, defaultBuyBackgroundColor);
            // Defaults to CUSTOM's ordinal; the attribute's integer is used directly as an
            // ordinal, so 0 gives BUY, 1 SELL and 2 CUSTOM.
            int transactionType = typedArray.getInt(6, TransactionType.CUSTOM.ordinal());
            buttonType = TransactionType.values()[transactionType];
        } finally {
            // In finally so the visible state is applied even if reading an attribute throws.
            updateState();
            typedArray.recycle();
        }
    }

    private void updateState() {
        if (buttonType == TransactionType.CUSTOM) {
            applyCustomState();
        } else {
            applyBuyOrSellState();
        }
    }

    private void applyCustomState() {
        setPriceAndName(price, transactionName);
        applyBackground();
    }

    /**
     * Trace for BUY with no price attribute: setPrice(null) disables both this layout and the
     * content, the name becomes buyStr, and backgroundColor becomes the default buy color,
     * ignoring any color attribute.
     */
    private void applyBuyOrSellState() {
        if (buttonType == TransactionType.BUY) {
            setPriceAndName(price, buyStr);
            backgroundColor = defaultBuyBackgroundColor;
        } else if (buttonType == TransactionType.SELL) {
            setPriceAndName(price, sellStr);
            backgroundColor = defaultSellBackgroundColor;
        }
        applyBackground();
    }

    private void applyBackground() {
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // users of the same drawable resource.
        Drawable background = DrawableCompat.wrap(defaultButtonBackground.mutate());
        DrawableCompat.setTintList(background, createButtonTint());
        buttonContent.setBackground(background);
        // Runs after setPriceAndName, so the content view's enabled flag ends up as the attribute
        // value, replacing the price-based one that setPrice set; the outer layout keeps the
        // price-based value.
        setupButtonEnabled(enabled);
    }

    private ColorStateList createButtonTint() {
        // Order matters: ColorStateList picks the first matching state, so enabled maps to
        // backgroundColor and every other state to the disabled color.
        int[][] stateArray = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}
        };
        int[] colorArray = new int[] {
                backgroundColor,
                disabledBackgroundColor
        };
        return new ColorStateList(stateArray, colorArray);
    }

    private void setupButtonEnabled(boolean buttonEnabled) {
        buttonContent.setEnabled(buttonEnabled);
    }

    private void setPriceAndName(Float price, String name) {
        setPrice(price);
        transactionNameTV.setText(name);
    }

    /**
     * Enables or disables both the outer layout and the content view, which switches the tint
     * between the two colors.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setupButtonEnabled(enabled);
    }

    /**
     * Clicks are handled by the content view, so when it is disabled it stops responding to them.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickL) {
        buttonContent.setOnClickListener(onClickL);
    }

    /**
     * Enabled state follows price presence: any non-null value, including 0, enables the button;
     * the price field is not updated here.
     */
    public void setPrice(Float price) {
        priceView.setPrice(price);
        boolean hasPrice = price != null;
        setEnabled(hasPrice);
    }

    public void setTransactionNameText(String string) {
        transactionNameTV.setText(string);
    }

    public void setTransactionNameText(@StringRes int stringRes) {
        transactionNameTV.setText(stringRes);
    }
}
