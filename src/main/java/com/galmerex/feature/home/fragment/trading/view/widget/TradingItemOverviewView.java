/*
 * Row view that inflates its own layout and binds a ShareValueView for buy and sell values plus an
 * arrow ImageView. Each tap anywhere on the row flips an expanded flag. The flag only sets the
 * arrow's rotation: 180 degrees when expanded, 0 when collapsed. A tap then reaches the optional
 * external listener, while setExpandImage syncs the arrow without calling that listener.
 */
package com.galmerex.feature.home.fragment.trading.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.ui.view.trading.ShareValueView;
import com.galmerex.uk.R;

public class TradingItemOverviewView extends LinearLayout {

    @BindView(R.id.teamSVV)
    ShareValueView teamSVV;

    @BindView(R.id.expandIV)
    ImageView expandIV;

    private boolean expanded = false;
    private View.OnClickListener expandListener;

    public TradingItemOverviewView(Context context) {
        super(context);
        initView(context, null);
    }

    public TradingItemOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TradingItemOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true places the layout's children inside this view;
        // ButterKnife.bind must come after, as the bound ids exist only then.
        LayoutInflater.from(context).inflate(R.layout.trading_item_overview_layout, this, true);
        ButterKnife.bind(this);

        setGravity(Gravity.CENTER_VERTICAL);
        setupClickListener();
    }

    private void setupClickListener() {
        setOnClickListener(v -> onExpandClicked(v));
    }

    private void onExpandClicked(View view) {
        // Toggle and rotate before notifying, so the listener runs after the arrow already shows
        // the new state.
        expanded = !expanded;
        updateExpandState();

        if(expandListener != null) {
            expandListener.onClick(view);
        }
    }

    private void updateExpandState() {
        applyExpandRotation();
    }

    private void applyExpandRotation() {
        int rotate = expanded ? 180 : 0;
        expandIV.setRotation(rotate);
    }

    public void setOnExpandClickListener(View.OnClickListener listener) {
        expandListener = listener;
    }

    public void setValues(Float buy, Float sell) {
        teamSVV.update(buy, sell);
    }

    public void setExpandImage(boolean expand) {
        // True only when the requested state differs from the current one; e.g. with expanded true
        // and expand true, the rotation is left untouched.
        if(expanded && !expand || !expanded && expand) {
            expanded = expand;
            updateExpandState();
        }
    }
}
