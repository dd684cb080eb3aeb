/*
 * Shows one named statistic as a home value and an away value, emphasizing one side with a colour
 * and a bold font. Construction inflates the layout, binds the views and colours, reads the name
 * from XML and loads two fonts. setStatistic then compares the two numbers, applies the emphasis
 * and prints them with up to two decimals.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.football.match_details.Statistic;
import com.galmerex.uk.R;

import java.text.DecimalFormat;

public class StatisticView extends LinearLayout {

    @BindView(R.id.statisticTV) TextView statisticTV;
    @BindView(R.id.homeStatisticValueTV) TextView homeStatisticValueTV;
    @BindView(R.id.awayStatisticValueTV) TextView awayStatisticValueTV;
    @BindColor(R.color.statistic_lower_text) int lowerStatisticColor;
    @BindColor(R.color.statistic_higher_text) int higherStatisticColor;

    /**
     * The pattern #.## drops trailing zeros and requires no integer digit, so 3.0 prints as 3,
     * 2.456 as 2.46 and 0.5 as .5.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    private Typeface regularTypeface;
    private Typeface boldTypeface;

    public StatisticView(Context context) {
        super(context);
        initView(context, null);
    }

    public StatisticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StatisticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.statistic_view_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
        setOrientation(HORIZONTAL);
        // Both fonts are loaded once here and reused on each setStatistic call.
        regularTypeface = ResourcesCompat.getFont(getContext(), R.font.rawline_medium);
        boldTypeface = ResourcesCompat.getFont(getContext(), R.font.rawline_bold);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads styleable index 2 as the label; an absent attribute gives null, which leaves the
        // label empty.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.StatisticView, 0, 0);
        setName(typedArray.getString(2));
        typedArray.recycle();
    }


    public void setStatistic(Statistic statistic, boolean isPercent) {
        // A null statistic shows placeholders but leaves the previous colours and fonts in place.
        if (statistic != null) {
            float home = statistic.getHome();
            float away = statistic.getAway();
            highlightHigher(home, away, isPercent);
            homeStatisticValueTV.setText(decimalFormat.format(home));
            awayStatisticValueTV.setText(decimalFormat.format(away));
        } else {
            homeStatisticValueTV.setText(R.string.placeholder_no_value);
            awayStatisticValueTV.setText(R.string.placeholder_no_value);
        }
    }

    // When the flag is set, the lower of the two values gets the highlight.
    private void highlightHigher(float home, float away, boolean isPercent) {
        // With home 3 and away 5, away is emphasized normally and home when isPercent is true.
        // Equal values, such as 0 and 0, leave both sides regular and in the lower colour whatever
        // the flag.
        if (home > away) {
            if (!isPercent) {
                highlightHomeHigher();
            } else {
                highlightAwayHigher();
            }
        } else if (home < away) {
            if (!isPercent) {
                highlightAwayHigher();
            } else {
                highlightHomeHigher();
            }
        } else {
            highlightEqual();
        }
    }

    private void highlightHomeHigher() {
        applyHighlight(higherStatisticColor, lowerStatisticColor, boldTypeface, regularTypeface);
    }

    private void highlightAwayHigher() {
        applyHighlight(lowerStatisticColor, higherStatisticColor, regularTypeface, boldTypeface);
    }

    private void highlightEqual() {
        applyHighlight(lowerStatisticColor, lowerStatisticColor, regularTypeface, regularTypeface);
    }

    /**
     * Sets both sides on every call so no emphasis from an earlier statistic survives.
     */
    private void applyHighlight(int homeTextColor, int awayTextColor,Typeface homeTypeface, Typeface awayTypeface) {
        homeStatisticValueTV.setTextColor(homeTextColor);
        homeStatisticValueTV.setTypeface(homeTypeface);
        awayStatisticValueTV.setTextColor(awayTextColor);
        awayStatisticValueTV.setTypeface(awayTypeface);
    }

    public void setName(String name) {
        statisticTV.setText(name);
    }

    /**
     * Overload for string resource ids; the String version receives names read from XML.
     */
    public void setName(int nameRes) {
        statisticTV.setText(nameRes);
    }
}
