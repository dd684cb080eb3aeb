/*
 * PriceView variant for profit and loss amounts: it prints the absolute value with a leading minus
 * for negatives, and colours the text by sign using three bound colours.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindColor;

import com.galmerex.ui.util.LocaleProvider;
import com.galmerex.uk.R;
import com.galmerex.util.NumberFormatHelper;

public class ProfitView extends PriceView {

    @BindColor(R.color.growth_text)
    int growthColor;
    @BindColor(R.color.loss_text)
    int lossColor;
    @BindColor(R.color.no_change_text)
    int noChangeColor;

    public ProfitView(Context context) {
        super(context);
    }

    public ProfitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void updateText() {
        // The sign is added here rather than by the formatter. For example, -12.5 becomes "-"
        // followed by the formatted 12.5, while zero and null get no sign.
        String sign = price != null && price.floatValue() < 0 ? "-" : "";
        Float absPrice = getAbsPrice();
        String text = NumberFormatHelper.INSTANCE.formatPrice(absPrice);
        setText(String.format(LocaleProvider.INSTANCE.getUkLocale(), "%s%s", sign, text));
        setTextColor(colorFor(price));
    }

    private int colorFor(Float value) {
        // Null or zero uses the neutral colour. A NaN price fails every test and falls through to
        // the loss colour.
        if (value == null || value == 0) {
            return noChangeColor;
        } else if (value > 0) {
            return growthColor;
        }
        return lossColor;
    }

    private Float getAbsPrice() {
        return price != null ? Float.valueOf(Math.abs(price.floatValue())) : null;
    }
}
