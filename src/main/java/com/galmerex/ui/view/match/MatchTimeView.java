/*
 * Styles a single-line, centred text label for a match clock and fills it in one of three ways. It
 * shows a period label when the event is inactive, the formatted match time while it is active, or
 * a full-time label. Resource values are bound in every constructor before the styling uses them.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.galmerex.data.model.football.Period;
import com.galmerex.data.model.football.Time;
import com.galmerex.data.model.football.match_details.EventStatus;
import com.galmerex.uk.R;
import com.galmerex.util.TimeFormatter;

public class MatchTimeView extends AppCompatTextView {

    @BindDimen(R.dimen.text_size_10) int textSize;
    @BindDimen(R.dimen.margin_2dp) int verticalPadding;
    @BindDimen(R.dimen.match_score_container_text_size_10sp_width_dependent) int minWidth;

    public MatchTimeView(Context context) {
        super(context);
        initStyle(context);
    }

    public MatchTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(context);
    }

    public MatchTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStyle(context);
    }

    private void initStyle(Context context) {
        // Binding must come first because the lines below read the bound size, padding and width.
        ButterKnife.bind(this);

        setTypeface(ResourcesCompat.getFont(context, R.font.rawline_bold));
        // The size is already in pixels from the binding, hence the pixel unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.time_counter_background);
        setPadding(0, verticalPadding, 0, verticalPadding);
        setMaxLines(1);
        setLines(1);
        setMinWidth(minWidth);
    }

    public void setTimeDuringMatch(EventStatus eventStatus) {
        // An inactive event shows a label chosen from its period; an active one shows the running
        // clock.
        if (!eventStatus.isActive()) {
            setText(getPeriodLabel(eventStatus.getPeriod()));
        } else {
            setFormattedCurrentMatchTime(eventStatus.getMatchTime());
        }
    }

    private int getPeriodLabel(Period period) {
        // A null period, or one not listed, falls through to the missing-period placeholder.
        if (period != null)
            switch (period) {
                case FIRST_HALF: return R.string.half_time_short;
                case SECOND_HALF: return R.string.extra_time_short;
                case FIRST_OVERTIME_HALF: return R.string.after_extra_time_short;
                case SECOND_OVERTIME_HALF: return R.string.penalties_time_short;
                case SHOOTOUT: return R.string.penalties_time_short;
            }
        return R.string.placeholder_missing_period;
    }

    private void setFormattedCurrentMatchTime(Time currentMatchTime) {
        // A missing time shows a placeholder instead of reaching the formatter.
        if (currentMatchTime != null) {
            setText(TimeFormatter.formatTime(currentMatchTime));
        } else {
            setText(R.string.placeholder_missing_time);
        }
    }

    public void showFullTime() {
        setText(R.string.label_full_time_short);
    }
}
