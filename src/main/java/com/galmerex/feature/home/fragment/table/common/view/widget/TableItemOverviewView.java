/*
 * Table row view showing a team's position, movement, abbreviation, logo, points and share value,
 * plus an expand marker. Every constructor inflates the row layout into this LinearLayout and
 * binds the children and the padding dimension with ButterKnife before any setter can run. The
 * expanded flag is its only state of its own: setExpandImage changes it and then redraws the
 * background and arrow from it. showPlaceholders resets the content views to placeholder values.
 */
package com.galmerex.feature.home.fragment.table.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.ImageUrl;
import com.galmerex.util.ImageViewExtKt;
import com.galmerex.ui.util.TextViewKt;
import com.galmerex.ui.view.trading.ShareValueView;
import com.galmerex.uk.R;

public class TableItemOverviewView extends LinearLayout {

    //region Properties
    @BindView(R.id.positionTV)
    TextView positionTV;

    @BindView(R.id.teamAbrTV)
    TextView teamAbrTV;

    @BindView(R.id.pointsTV)
    TextView pointsTV;

    @BindView(R.id.positionChangeIV)
    ImageView positionChangeIV;

    @BindView(R.id.teamLogoIV)
    ImageView teamLogoIV;

    @BindView(R.id.teamSVV)
    ShareValueView teamSVV;

    @BindView(R.id.expandIV)
    ImageView expandIV;

    @BindDimen(R.dimen.margin_8dp)
    int horizontalPadding;

    /**
     * Starts false, so a first setExpandImage(false) does nothing and leaves the background and
     * arrow as inflated.
     */
    boolean expanded = false;
    //endregion

    //region Constructor
    public TableItemOverviewView(Context context) {
        super(context);
        initView(context, null);
    }

    public TableItemOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TableItemOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
    //endregion

    //region View Methods
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.table_overview_item_layout, this, true);
        ButterKnife.bind(this);

        // Padding must be set after bind, because horizontalPadding is only filled in by the
        // binding; it is applied to the top and bottom edges only.
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, horizontalPadding, 0, horizontalPadding);
    }
    //endregion

    //region View Methods
    public void setPosition(Integer position) {
        TextViewKt.setTextOrPlaceholder(positionTV, position, R.string.placeholder_no_value);
    }

    public void setPositionChange(Integer positionChange) {
        // A null value is treated like 0; for example, 3 shows the up icon and -2 shows the down
        // icon.
        if (positionChange == null || positionChange == 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_same);
        } else if (positionChange > 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_up);
        } else if (positionChange < 0) {
            positionChangeIV.setImageResource(R.drawable.ic_position_down);
        }
    }

    public void setAbbreviation(String abbreviation) {
        teamAbrTV.setText(abbreviation);
    }

    public void setTeamLogoURL(ImageUrl url) {
        ImageViewExtKt.loadImage(teamLogoIV, url);
    }

    /**
     * The argument order is swapped on the way through: the ShareValueView receives currentValue
     * first and valueChange second.
     */
    public void update(Float valueChange, Float currentValue) {
        teamSVV.update(currentValue, valueChange);
    }

    public void setPoints(Integer points) {
        TextViewKt.setTextOrPlaceholder(pointsTV, points, R.string.placeholder_no_value);
    }

    public void setExpandImage(boolean expanded) {
        // This is an exclusive-or: the body runs only when the requested state differs from the
        // current one, so repeated calls with the same value leave the background and rotation
        // alone.
        if (this.expanded && !expanded || !this.expanded && expanded) {
            this.expanded = expanded;
            updateBackground();
            updateExpandRotation();
        }
    }

    private void updateBackground() {
        if (expanded) {
            setBackgroundResource(R.color.table_team_item_background_highlight);
        } else {
            setBackgroundResource(R.color.table_team_item_background);
        }
    }

    private void updateExpandRotation() {
        // Expanded turns the arrow by half a turn, so true gives 180 degrees and collapsed
        // restores 0.
        int rotation = expanded ? 180 : 0;
        expandIV.setRotation(rotation);
    }

    public void showPlaceholders() {
        teamAbrTV.setText(R.string.placeholder_team_abbreviation);
        teamLogoIV.setImageResource(R.drawable.team_placeholder);
        // Passes null for both values, and setPoints and setPosition with null hand the
        // placeholder resource to setTextOrPlaceholder; the expanded state and the position-change
        // icon are left untouched.
        update(null, null);
        setPoints(null);
        setPosition(null);
    }
    //endregion
}
