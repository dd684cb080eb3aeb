/*
 * Expandable card for one team's stock: the header shows the team name and logo and toggles a
 * details section, and a rotated arrow shows whether that section is open. Callers push data
 * through three setters: setTeam for the header, setActualShare for the prices on the buy and sell
 * buttons, and setMatchShare for the current value, its change and the opening-to-current match
 * impact. A null argument to any setter resets or hides the related widgets instead of failing.
 */
package com.galmerex.ui.view.trading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galmerex.data.model.football.Team;
import com.galmerex.data.model.trading.Share;
import com.galmerex.uk.R;
import com.galmerex.util.ImageViewExtKt;

import net.cachapa.expandablelayout.ExpandableLayout;

public class DetailedStockView extends LinearLayout {

    @BindView(R.id.detailsEL)
    ExpandableLayout detailsEL;
    @BindView(R.id.teamNameTV)
    TextView teamNameTV;
    @BindView(R.id.teamLogoIV)
    ImageView teamLogoIV;
    @BindView(R.id.expandIV)
    ImageView expandIV;
    @BindView(R.id.matchImpactLabelTV)
    TextView gameImpactLabelTV;
    @BindView(R.id.teamSVV)
    ShareValueView teamSVV;
    @BindView(R.id.teamSMIV)
    ShareMatchImpactView teamSMIV;
    @BindView(R.id.buyShareTB)
    TransactionButton buyShareTB;
    @BindView(R.id.sellShareTB)
    TransactionButton sellShareTB;

    public DetailedStockView(Context context) {
        super(context);
        init(context);
    }


    public DetailedStockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailedStockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * ButterKnife.bind must run after inflation and before updateExpandButton, which reads
     * detailsEL and expandIV. The arrow's first rotation therefore matches the layout's starting
     * expanded state.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.detailed_stock_layout, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bordered_background);
        updateExpandButton();
    }

    /**
     * Declared without an id. The generated binding wires it to the topInfoLL header, so tapping
     * the header toggles the details and recomputes the arrow.
     */
    @OnClick
    void onExpandClick() {
        detailsEL.toggle();
        updateExpandButton();
    }

    private void updateExpandButton() {
        int properExpandBtnRotation = getProperExpandBtnRotation();
        expandIV.setRotation(properExpandBtnRotation);
    }

    private int getProperExpandBtnRotation() {
    	// The arrow is rotated 180 degrees while expanded and 0 while collapsed.
    	return detailsEL.isExpanded() ? 180 : 0;
    }

    public void setBuyShareClickListener(View.OnClickListener listener) {
        buyShareTB.setOnClickListener(listener);
    }

    public void setSellShareClickListener(View.OnClickListener listener) {
        sellShareTB.setOnClickListener(listener);
    }

    public void setTeam(Team team) {
        if (team != null) {
            ImageViewExtKt.loadImage(teamLogoIV, team.getLogo());
            teamNameTV.setText(team.getName());
        } else {
            // With no team, only the logo falls back to the placeholder; teamNameTV keeps whatever
            // text it showed before.
            teamLogoIV.setImageResource(R.drawable.team_placeholder);
        }
    }

    public void setActualShare(Share actualShare) {
        if (actualShare != null) {
            buyShareTB.setPrice(actualShare.getBuyPrice());
            sellShareTB.setPrice(actualShare.getSellPrice());
        } else {
            buyShareTB.setPrice(null);
            sellShareTB.setPrice(null);
        }
    }

    public void setMatchShare(Share matchShare) {
        if (matchShare != null) {
            teamSVV.update(matchShare.getPrice(), matchShare.getPriceChangePercentage());
            teamSMIV.setPrices(matchShare.getOpeningPrice(), matchShare.getPrice());
            teamSMIV.setVisibility(VISIBLE);
            gameImpactLabelTV.setVisibility(VISIBLE);
        } else {
            // Nulls clear the value view and the impact prices. GONE then removes both the impact
            // view and its label from the layout.
            teamSVV.update(null, null);
            teamSMIV.setPrices(null, null);
            teamSMIV.setVisibility(GONE);
            gameImpactLabelTV.setVisibility(GONE);
        }
    }
}
