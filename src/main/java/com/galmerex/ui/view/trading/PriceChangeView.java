/*
 * Price label paired with an arrow or dash icon that shows the direction of a value change. The
 * initial price, font weight, text size and change come from XML attributes and are passed on to
 * the inner PriceView and the icon. After that, setPrice, setStyle and setValueChange update them
 * one at a time, and all text formatting and typography is left to PriceView.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.ui.view.bottombar.TextSize;
import com.galmerex.uk.R;

public class PriceChangeView extends LinearLayout {

    @BindView(R.id.priceView)
    PriceView priceView;
    @BindView(R.id.valueChangeIndicatorIV)
    ImageView valueChangeIndicatorIV;

    private Float price;
    private Float valueChange;
    private PriceView.FontWeight style;
    private TextSize size;

    public PriceChangeView(Context context) {
        super(context);
        init(context, null);
    }

    public PriceChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PriceChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.price_change_view_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    /**
     * Indexes are positions in R.styleable.PriceChangeView: 0 price, 1 size, 2 font weight, 3
     * value change. Absent attributes default to price 0, BOLD, change 0 and VERY_BIG, and this
     * includes all of them when attrs is null from the one-argument constructor. Enums are read as
     * ordinals, so an XML value outside an enum's range throws here.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.PriceChangeView, 0, 0);
        try {
            price = array.getFloat(0, 0);
            int weightIndex = array.getInt(2, PriceView.FontWeight.BOLD.ordinal());
            style = PriceView.FontWeight.values()[weightIndex];
            valueChange = array.getFloat(3, 0);
            int sizeIndex = array.getInt(1, TextSize.VERY_BIG.ordinal());
            size = TextSize.values()[sizeIndex];
        } finally {
            // Recycled in finally, so the TypedArray is returned even when an enum lookup throws.
            array.recycle();
        }
        applyAttributes();
    }

    private void applyAttributes() {
        setPrice(price);
        setStyle(style);
        setValueChangeIndicator(valueChange);
        setSize(size);
    }

    private void setValueChangeIndicator(Float valueChange) {
        // The null check must come first, because comparing a null Float with 0 would unbox it and
        // throw. A NaN change matches no branch and leaves the icon unchanged.
        if (valueChange == null || valueChange == 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_dash);
        } else if (valueChange > 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_arrow_growth);
        } else if (valueChange < 0) {
            valueChangeIndicatorIV.setImageResource(R.drawable.ic_arrow_loss);
        }
    }

    private void setSize(TextSize textSize) {
        priceView.setSize(textSize);
    }

    public void setPrice(Float price) {
        priceView.setPrice(price);
    }

    public void setValueChange(Float valueChange) {
        this.valueChange = valueChange;
        setValueChangeIndicator(valueChange);
    }

    public void setStyle(PriceView.FontWeight fontWeight) {
        priceView.setStyle(fontWeight);
    }
}
