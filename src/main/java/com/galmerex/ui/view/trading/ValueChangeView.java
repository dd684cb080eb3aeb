/*
 * Text view that shows a percentage change colored by sign, using a growth, loss or no-change
 * color. Construction binds the colors and a base text size, sets the font and base size, then
 * reads an optional initial value and a size type from attributes and renders once. setValueChange
 * re-renders later with the same rules.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.galmerex.ui.util.LocaleProvider;
import com.galmerex.ui.view.bottombar.TextSize;
import com.galmerex.uk.R;

public class ValueChangeView extends AppCompatTextView {

    /**
     * Null means no value, which renders as "-%".
     */
    private Float valueChange;
    private TextSize sizeType;

    @BindDimen(R.dimen.text_size_12) float textSize;

    @BindColor(R.color.growth_text) int increaseTextColor;
    @BindColor(R.color.loss_text) int lossTextColor;
    @BindColor(R.color.no_change_text) int noChangeTextColor;

    public ValueChangeView(Context context) {
        super(context);
        init(context, null);
    }

    public ValueChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ValueChangeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        ButterKnife.bind(this);
        applyTypeface();
        // Runs after applyTypeface, so on first render the size chosen by sizeType replaces the
        // base 12 size.
        readAttributes(context, attrs);
    }

    private void applyTypeface() {
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.rawline_semi_bold));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.ValueChangeView, 0, 0);
        try {
            // attribute indices within the ValueChangeView styleable
            if (typedArray.hasValue(1)) {
                valueChange = typedArray.getFloat(1, 0f);
            }
            // Defaults to SMALL's ordinal; the integer attribute is used directly as a TextSize
            // ordinal.
            sizeType = TextSize.values()
                    [typedArray.getInt(0, TextSize.SMALL.ordinal())];
        } finally {
            typedArray.recycle();
        }
        updateText(valueChange);
    }

    private void updateText(Float change) {
        // Formatted before the null check; Formatter prints "null" for a null argument, and that
        // text is then replaced. With the UK locale, 1.234 becomes "1.23%", -0.5 becomes "-0.50%"
        // and 0 becomes "0.00%".
        String text = String.format(LocaleProvider.INSTANCE.getUkLocale(), "%.2f%%", change);
        // Zero and null share the no-change color; only null also swaps the text.
        if (change == null || change == 0f) {
            if (change == null) {
                text = "-%";
            }
            setTextColor(noChangeTextColor);
        } else if (change > 0) {
            setTextColor(increaseTextColor);
        } else {
            setTextColor(lossTextColor);
        }
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(sizeType.getTextSizeRes()));
    }

    public void setValueChange(Float change) {
        this.valueChange = change;
        updateText(change);
    }
}
