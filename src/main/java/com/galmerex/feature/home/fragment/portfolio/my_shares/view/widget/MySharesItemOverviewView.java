/*
 * Custom view for one row of an owned-shares overview, with a team logo and name, a value change,
 * a share count, a profit, and an expand arrow. Every constructor inflates the row layout into
 * this view and binds its child views. A tap on the row flips the expanded flag, rotates the
 * arrow, and then informs any registered listener. setExpandImage lets the caller set the arrow
 * state directly without informing that listener.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.ImageUrl;
import com.galmerex.ui.util.TextViewKt;
import com.galmerex.ui.view.trading.ProfitView;
import com.galmerex.ui.view.trading.TeamValueChangeView;
import com.galmerex.uk.R;

public class MySharesItemOverviewView extends ConstraintLayout {

    @BindView(R.id.teamValueChangeView)
    TeamValueChangeView teamValueChangeView;

    @BindView(R.id.sharesTV)
    TextView sharesTV;

    @BindView(R.id.profitPV)
    ProfitView teamPV;

    @BindView(R.id.expandIV)
    ImageView expandIV;

    private OnClickListener onExpandClickListener;

    /**
     * Tracks whether the row counts as expanded; the arrow's rotation always follows this flag.
     */
    private boolean expanded = false;

    public MySharesItemOverviewView(Context context) {
        super(context);
        initView(context, null);
    }

    public MySharesItemOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MySharesItemOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The layout is inflated with this view as its root and attached to it, and the child views
     * must exist before ButterKnife binds them to the fields.
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context)
                .inflate(R.layout.my_shares_overview_item_layout, this, true);
        ButterKnife.bind(this);

        // The click handler is set only after binding, because it touches expandIV.
        setupClickListener();
    }

    private void setupClickListener() {
        setOnClickListener(this::onItemClicked);
    }

    /**
     * The flag and the arrow change before the outside listener runs, so the listener already sees
     * the new state; with no listener set, only the arrow changes.
     */
    private void onItemClicked(View view) {
        expanded = !expanded;
        updateExpandImage();
        if(onExpandClickListener != null) onExpandClickListener.onClick(view);
    }

    private void updateExpandImage() {
        rotateExpandImage();
    }

    /**
     * The arrow sits at 0 degrees when collapsed and at 180 degrees when expanded, so it points
     * the opposite way.
     */
    private void rotateExpandImage() {
        int rotation = 0;
        if(expanded) rotation = 180;
        expandIV.setRotation(rotation);
    }

    public void setOnExpandClickListener(OnClickListener onClickListener) {
        onExpandClickListener = onClickListener;
    }

    public void setTeamLogoURL(ImageUrl imageUrl) {
        teamValueChangeView.setTeamLogo(imageUrl);
    }

    public void setTeamAbbreviation(String abbreviation) {
        teamValueChangeView.setTeamName(abbreviation);
    }

    public void setCurrentShareValueChange(Float changePercentage) {
        teamValueChangeView.setValueChange(changePercentage);
    }

    /**
     * Hands the share count to TextViewKt along with the placeholder string resource, for the case
     * where no count is shown.
     */
    public void setShares(Integer shares) {
        TextViewKt.setTextOrPlaceholder(sharesTV, shares, R.string.placeholder_no_value);
    }

    public void setProfit(Float profit) {
        teamPV.setPrice(profit);
    }

    /**
     * Changes the flag and the arrow only when the requested state differs from the current one.
     * For example, calling it with true on a collapsed row rotates the arrow to 180, and a second
     * call with true does nothing. The expand listener is never called from here.
     */
    public void setExpandImage(boolean expanded) {
        if (this.expanded && !expanded || !this.expanded && expanded) {
            this.expanded = expanded;
            updateExpandImage();
        }
    }
}
