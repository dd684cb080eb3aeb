/*
 * Shows a share's current price, its percentage change and a direction icon, and plays a colour
 * animation whenever a new price differs from the one on screen. update is the entry point: it
 * compares the incoming price with the one held by the inner PriceView before replacing it. It
 * then updates the change text and icon and starts an animation in the growth or loss colour,
 * depending on the comparison. Where the change text sits within its constraints comes from an XML
 * attribute or from setTextPosition.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.ui.animation.AnimatorSetWrapper;
import com.galmerex.uk.R;

public class ShareValueView extends ConstraintLayout {

    @BindView(R.id.sharePV)
    PriceView sharePV;
    @BindView(R.id.teamVCV)
    ValueChangeView teamVCV;
    @BindView(R.id.animationBackgroundIV)
    ImageView animationBackgroundIV;
    @BindView(R.id.valueChangeIndicatorIV)
    ImageView valueChangeIndicatorIV;
    @BindColor(R.color.transparent)
    int transparentColor;
    @BindColor(R.color.white)
    int whiteColor;
    @BindColor(R.color.growth)
    int growthColor;
    @BindColor(R.color.loss)
    int lossColor;

    private ShareValueView.TextPosition textPosition;

    public ShareValueView(Context context) {
        super(context);
        init(context, null);
    }

    public ShareValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShareValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.share_value_view_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShareValueView, 0, 0);
        // Text position is read as an ordinal and defaults to END when absent.
        int i = array.getInt(0, TextPosition.END.ordinal());
        textPosition = TextPosition.values()[i];
        resetState();
        array.recycle();
    }

    private void resetState() {
        applyLayoutParams();
        // Starts with the neutral dash until the first update supplies a change.
        setValueChangeIndicator(0f);
    }

    private void applyLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) teamVCV.getLayoutParams();
        // START sets horizontalBias to 1 and END sets it to 0. Within its horizontal constraints,
        // a bias of 0 places teamVCV at the left and 1 at the right. setLayoutParams is what makes
        // the changed bias trigger a new layout.
        switch (textPosition) {
            case START:
                layoutParams.horizontalBias = 1f;
                break;
            case END:
                layoutParams.horizontalBias = 0;
                break;
        }
        teamVCV.setLayoutParams(layoutParams);
    }

    private void setValueChangeIndicator(Float valueChange) {
        // Null is tested before the comparison unboxes the value. A NaN change matches no branch
        // and keeps the previous icon.
        if (valueChange == null || valueChange == 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_dash);
        } else if (valueChange > 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_arrow_growth);
        } else if (valueChange < 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_arrow_loss);
        }
    }

    public void update(Float newPrice, Float priceChangePct) {
        // The comparison must run before setPrice, because it reads the price that setPrice is
        // about to overwrite.
        int cmp = compareWithCurrent(newPrice);
        sharePV.setPrice(newPrice);
        teamVCV.setValueChange(priceChangePct);
        setValueChangeIndicator(priceChangePct);
        setChangeAnimation(cmp);
    }

    private int compareWithCurrent(Float newPrice) {
        int compared = 0;
        Float currentPrice = sharePV.price;
        if (currentPrice != null && newPrice != null) {
            // Float.compareTo returns a negative number when the price rose and a positive one
            // when it fell; for example, 10.0 to 12.5 gives -1. A null on either side leaves 0, so
            // no animation runs.
            compared = currentPrice.compareTo(newPrice);
        }
        return compared;
    }

    private void setChangeAnimation(int cmp) {
        if (cmp != 0) {
            int from = transparentColor;
            int to;
            if (cmp < 0) {
                to = growthColor;
            } else {
                to = lossColor;
            }
            // The background starts at the transparent colour's alpha, tinted with the target
            // colour. The 300 ms animation then moves it to the target colour's alpha while
            // turning the price text and the indicator tint white, with repeat enabled.
            animationBackgroundIV.setImageAlpha(Color.alpha(from));
            animationBackgroundIV.setColorFilter(to);
            AnimatorSetWrapper.Companion
                    .newBuilder(300L)
                    .animateImageAlpha(animationBackgroundIV, Color.alpha(from), Color.alpha(to))
                    .animateTextColor(sharePV, sharePV.getCurrentTextColor(), whiteColor)
                    .animateColorFilter(valueChangeIndicatorIV, valueChangeIndicatorIV.getSolidColor(), whiteColor)
                    .withRepeat(true)
                    .build()
                    .start();
        }
    }

    /**
     * Only the bias is reapplied; the shown price, change and icon stay as they are.
     */
    public void setTextPosition(ShareValueView.TextPosition textPosition) {
        this.textPosition = textPosition;
        applyLayoutParams();
    }

    public enum TextPosition {
        START, END
    }
}
