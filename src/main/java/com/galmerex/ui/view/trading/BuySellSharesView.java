/*
 * Compound view that inflates a layout holding a buy and a sell TransactionButton, stacks them
 * vertically, and lets the host attach a separate click listener to each. ButterKnife injects both
 * buttons during construction, so the listener setters work only after a constructor has returned.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.uk.R;

public class BuySellSharesView extends LinearLayout {

    @BindView(R.id.buyShareTB)
    TransactionButton buyShareTB;
    @BindView(R.id.sellShareTB)
    TransactionButton sellShareTB;

    public BuySellSharesView(Context context) {
        super(context);
        init(context);
    }

    public BuySellSharesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BuySellSharesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor funnels here. Inflation must come before ButterKnife.bind, because binding
     * looks the buttons up among the just-inflated children.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.buy_sell_shares_view, this, true);
        ButterKnife.bind(this);
        applyVerticalOrientation();
    }

    private void applyVerticalOrientation() {
        setOrientation(VERTICAL);
    }

    public void setOnBuyClickListener(View.OnClickListener listener) {
        buyShareTB.setOnClickListener(listener);
    }

    public void setOnSellClickListener(View.OnClickListener listener) {
        sellShareTB.setOnClickListener(listener);
    }
}
