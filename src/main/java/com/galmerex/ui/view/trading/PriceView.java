/*
 * Text view that shows a formatted price, with its font and text size chosen from small enums that
 * can be set in XML or at runtime. Construction reads optional attributes, applies the style and
 * then renders the text, so a subclass that overrides updateText already has its bound resources
 * during the super constructor. A null weight or size leaves the text view's current typeface or
 * size in place.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import butterknife.ButterKnife;

import com.galmerex.ui.view.bottombar.TextSize;
import com.galmerex.uk.R;
import com.galmerex.util.NumberFormatHelper;

public class PriceView extends AppCompatTextView {

    protected Float price;
    protected FontWeight fontWeight;
    protected TextSize size;

    public PriceView(Context context) {
        super(context);
        init(context, null);
    }

    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Binding runs before updateText because ButterKnife binds by the runtime class. For a
        // subclass such as ProfitView this injects its colours, which its overridden updateText
        // uses while this constructor is still running.
        ButterKnife.bind(this);
        readAttributes(context, attrs);
        applyStyle();
        updateText();
    }

    protected void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0);
        // A failing read is swallowed, so bad attributes never make the constructor throw, but the
        // reads after it are skipped. For example, a weight ordinal of 7 throws in readWeight, and
        // the size attribute is then never read.
        try {
            readPrice(array);
            readWeight(array);
            readSize(array);
        } catch (Throwable ignored) {
        } finally {
            array.recycle();
        }
    }

    private void readPrice(TypedArray array) {
        if (array.hasValue(0)) {
            price = array.getFloat(0, 0);
        }
    }

    private void readWeight(TypedArray array) {
        if (array.hasValue(2)) {
            int i = array.getInt(2, FontWeight.BOLD.ordinal());
            fontWeight = FontWeight.values()[i];
        }
    }

    private void readSize(TypedArray array) {
        if (array.hasValue(1)) {
            int i = array.getInt(1, TextSize.MEDIUM.ordinal());
            size = TextSize.values()[i];
        }
    }

    private void applyStyle() {
        applyTypeface();
        applyTextSize();
    }

    private void applyTypeface() {
        if (fontWeight != null) {
            setTypeface(ResourcesCompat.getFont(getContext(), fontWeight.getFontResId()));
        }
    }

    private void applyTextSize() {
        if (size != null) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(size.getTextSizeRes()));
        }
    }

    public void setPrice(Float price) {
        this.price = price;
        updateText();
    }

    protected void updateText() {
        String priceStr = NumberFormatHelper.INSTANCE.formatPrice(price);
        setText(priceStr);
    }

    /**
     * Reapplies both the typeface and the text size, not only the font.
     */
    public void setStyle(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
        applyStyle();
    }

    public void setSize(TextSize textSize) {
        this.size = textSize;
        applyTextSize();
    }

    /**
     * Each constant carries the font resource that applyTypeface loads. XML selects a constant by
     * its ordinal, so reordering the constants changes what existing layouts get.
     */
    public enum FontWeight {
        LIGHT(R.font.rawline_medium),
        SEMI_BOLD(R.font.rawline_semi_bold),
        BOLD(R.font.rawline_bold);

        private int fontResId;

        FontWeight(int fontResId) {
            this.fontResId = fontResId;
        }

        public int getFontResId() {
            return fontResId;
        }
    }
}
