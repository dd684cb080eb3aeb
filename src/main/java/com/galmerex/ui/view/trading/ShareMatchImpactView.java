/*
 * Horizontal, centred pair of PriceViews that DetailedStockView fills with a share's opening price
 * and its current price. setPrices updates both at once, and either value may be null.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.uk.R;

public class ShareMatchImpactView extends LinearLayout {

    @BindView(R.id.matchImpactFromPV)
    PriceView gameImpactFromPV;
    @BindView(R.id.matchImpactToPV)
    PriceView gameImpactToPV;

    public ShareMatchImpactView(Context context) {
        super(context);
        init(context);
    }

    public ShareMatchImpactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShareMatchImpactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Orientation and gravity are set in code after inflation, so they override any values given
     * to this view in XML.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.share_match_impact_view, this, true);
        ButterKnife.bind(this);
        configureLayout();
    }

    private void configureLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Passes each value straight to its PriceView, which formats and displays it; nothing is
     * compared or validated here.
     */
    public void setPrices(Float fromPrice, Float toPrice) {
        gameImpactFromPV.setPrice(fromPrice);
        gameImpactToPV.setPrice(toPrice);
    }
}
