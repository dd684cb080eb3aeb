/*
 * Compound row view that inflates its own layout into itself, binds four child views with
 * ButterKnife and shows an Order's action, amount and type. Every constructor routes to initView,
 * so the children are bound before setOrder can run.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.trading.Order;
import com.galmerex.uk.R;

public class OpenOrderItemOverviewView extends ConstraintLayout {

    //region Properties
    @BindView(R.id.goToDetailsIV) ImageView goToDetailsIV;
    @BindView(R.id.actionTV) TextView actionTV;
    @BindView(R.id.sharesTV) TextView amountTV;
    @BindView(R.id.typeTV) TextView typeTV;
    //endregion

    //region Constructor
    public OpenOrderItemOverviewView(Context context) {
        super(context);
        initView(context, null);
    }

    public OpenOrderItemOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public OpenOrderItemOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    //endregion

    //region View Methods
    private void initView(Context context, AttributeSet attrs) {
        // The layout must be inflated and attached to this view before ButterKnife.bind, because
        // bind looks the ids up among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.open_order_overview_layout, this, true);
        ButterKnife.bind(this);
    }
    //endregion

    //region Action Methods
    public void setOrder(Order order) {
        // The order, its action and its type must all be non-null; the amount is shown in its
        // plain string form, so 25 becomes "25".
        actionTV.setText(order.getAction().getNameRes());
        amountTV.setText(String.valueOf(order.getAmount()));
        typeTV.setText(order.getType().getShortNameRes());
    }
    //endregion
}
