/*
 * Shows one football match summary: team abbreviations, logos and share price changes, a centre
 * cell holding either the kick-off time or the score, and a secondary time label. Construction
 * inflates the layout, binds views and resources, reads the expandable attribute and resets to
 * placeholders. setMatchOverview then drives two passes keyed on the match status. The styling
 * pass reruns only when the status changes, while the data pass rewrites the text and team rows on
 * every call. Passing null returns the view to its placeholder state.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galmerex.data.model.football.Score;
import com.galmerex.data.model.football.Team;
import com.galmerex.data.model.football.match_details.MatchOverview;
import com.galmerex.data.model.football.match_details.MatchStatus;
import com.galmerex.data.model.trading.Share;
import com.galmerex.ui.util.LocaleProvider;
import com.galmerex.ui.view.trading.ValueChangeView;
import com.galmerex.uk.R;
import com.galmerex.util.ImageViewExtKt;

import org.joda.time.DateTime;

public class MatchOverviewView extends android.support.constraint.ConstraintLayout {

    /**
     * These views and resources are filled by ButterKnife.bind in initViews and are null before
     * that call, so nothing may touch them earlier.
     */
    @BindView(R.id.liveIV) ImageView liveIV;
    @BindView(R.id.expandIV) ImageView expandIV;
    @BindView(R.id.homeTeamLogoIV) ImageView homeTeamLogoIV;
    @BindView(R.id.awayTeamLogoIV) ImageView awayTeamLogoIV;
    @BindView(R.id.homeTeamAbrTV) TextView homeTeamAbrTV;
    @BindView(R.id.awayTeamAbrTV) TextView awayTeamAbrTV;
    @BindView(R.id.timeResultTV) TextView timeResultTV;
    @BindView(R.id.homeTeamVCV) ValueChangeView homeTeamVCV;
    @BindView(R.id.awayTeamVCV) ValueChangeView awayTeamVCV;
    @BindView(R.id.dateMatchTimeMTV) MatchTimeView dateMatchTimeMTV;

    @BindColor(R.color.time_result_time_text) int timeTextColor;
    @BindColor(R.color.time_result_result_text) int resultsTextColor;
    @BindDimen(R.dimen.section_inner_vertical_padding) int verticalPadding;
    @BindDimen(R.dimen.time_result_time_text_size) float timeTextSize;
    @BindDimen(R.dimen.time_result_result_text_size) float resultTextSize;
    @BindDrawable(R.drawable.match_time_result_future_background) Drawable timeResultsFutureBackground;
    @BindDrawable(R.drawable.match_time_result_live_background) Drawable timeResultsLiveBackground;
    @BindDrawable(R.drawable.match_time_result_past_background) Drawable timeResultsPastBackground;

    /**
     * Last status whose styling was applied, which lets setupStyling skip redundant restyling. It
     * is set to PENDING by resetView during construction.
     */
    private MatchStatus matchStatus;
    private boolean expandable;
    /**
     * Kept so the show*Data helpers can read the start date, score and event status without a
     * parameter.
     */
    private MatchOverview matchOverview;

    public MatchOverviewView(Context context) {
        super(context);
        initViews(context, null);
    }

    public MatchOverviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public MatchOverviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        // Inflation must come before binding, and binding must come before applyDefaults and
        // resetView, which dereference the bound views.
        LayoutInflater.from(context).inflate(R.layout.match_view_layout, this, true);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
        applyDefaults();
        resetView();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchOverviewView);
        // Reads styleable index 0 as a boolean. When the attribute is absent, or attrs is null,
        // the expand arrow defaults to shown.
        expandable = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    private void applyDefaults() {
        expandIV.setVisibility(expandable ? View.VISIBLE : View.GONE);
        setPadding(0, verticalPadding, 0, verticalPadding);
        // Keeps any background set from XML or a style; only a view with none gets the bordered
        // default.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.bordered_background);
        }
    }

    /**
     * Styling is applied before data so the text lands in an already styled cell. getEventStatus()
     * is dereferenced without a check, so a non-null overview must carry an event status.
     */
    public synchronized void setMatchOverview(MatchOverview matchOverview) {
        this.matchOverview = matchOverview;
        if (matchOverview != null) {
            setupStyling(matchOverview.getEventStatus().getMatchStatus());
            setupData(matchOverview);
        } else {
            resetView();
        }
    }

    private void setupStyling(MatchStatus status) {
        // Compares against the cached status, so repeated updates of a live match restyle only
        // once. For example, STARTED followed by STARTED restyles on the first call only.
        if (matchStatus == null || !matchStatus.equals(status)) {
            applyStatusStyle(status);
        }
    }

    private void applyStatusStyle(MatchStatus status) {
        matchStatus = status;
        // A status not listed below is still cached but changes no styling.
        switch (status) {
            case PENDING:
                applyPendingStyle();
                break;
            case STARTED:
                applyStartedStyle();
                break;
            case FINISHED:
                applyFinishedStyle();
                break;
        }
    }

    private void applyPendingStyle() {
        applyTimeStyle(GONE, timeResultsFutureBackground, timeTextColor, timeTextSize);
    }

    private void applyStartedStyle() {
        applyTimeStyle(VISIBLE, timeResultsLiveBackground, resultsTextColor, resultTextSize);
    }

    private void applyFinishedStyle() {
        applyTimeStyle(GONE, timeResultsPastBackground, resultsTextColor, resultTextSize);
    }

    /**
     * The text size is given in pixels because the bound dimension is already resolved to pixels;
     * treating it as sp would scale it a second time.
     */
    private void applyTimeStyle(int liveIVVisibility, Drawable timeResultBackground, int textColor, float textSize) {
        liveIV.setVisibility(liveIVVisibility);
        timeResultTV.setBackground(timeResultBackground);
        timeResultTV.setTextColor(textColor);
        timeResultTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void setupData(MatchOverview matchOverview) {
        switch (matchOverview.getEventStatus().getMatchStatus()) {
            case PENDING:
                showPendingData();
                break;
            case STARTED:
                showStartedData();
                break;
            case FINISHED:
                showFinishedData();
                break;
        }
        setCommonData(matchOverview);
    }

    private void showPendingData() {
        DateTime startDate = matchOverview.getStartDate();
        // Formats with the UK locale and zero padding. For example, 9:05 on 3 March becomes 09:05
        // in the centre cell and 03/03 in the time label.
        String startTimeStr = String.format(
                LocaleProvider.INSTANCE.getUkLocale(), "%02d:%02d", startDate.getHourOfDay(), startDate.getMinuteOfHour());
        String startDateStr = String.format(
                LocaleProvider.INSTANCE.getUkLocale(), "%02d/%02d", startDate.getDayOfMonth(), startDate.getMonthOfYear());
        timeResultTV.setText(startTimeStr);
        dateMatchTimeMTV.setText(startDateStr);
    }

    private void showStartedData() {
        String scoreStr = getScoreStr();
        timeResultTV.setText(scoreStr);
        dateMatchTimeMTV.setTimeDuringMatch(matchOverview.getEventStatus());
    }

    private String getScoreStr() {
        String scoreStr;
        Score score = matchOverview.getScore();
        // A home score of 2 and an away score of 1 show as 2:1. A live or finished match with no
        // score yet shows -:- instead.
        if (score != null) {
            scoreStr = String.format(
                    LocaleProvider.INSTANCE.getUkLocale(), "%d:%d", score.getHome(), score.getAway());
        } else {
            scoreStr = "-:-";
        }
        return scoreStr;
    }

    private void showFinishedData() {
        String scoreStr = getScoreStr();
        timeResultTV.setText(scoreStr);
        dateMatchTimeMTV.showFullTime();
    }

    private void setCommonData(MatchOverview matchOverview) {
        // Runs for every status, after the status-specific text, so both team rows are always
        // refreshed. Both teams must be non-null because bindTeam dereferences them.
        bindTeam(matchOverview.getHomeTeam(), matchOverview.getHomeShare(), homeTeamAbrTV, homeTeamLogoIV, homeTeamVCV);
        bindTeam(matchOverview.getAwayTeam(), matchOverview.getAwayShare(), awayTeamAbrTV, awayTeamLogoIV, awayTeamVCV);
    }

    private void bindTeam(Team team, Share share, TextView homeTeamAbrTV, ImageView homeTeamLogoIV, ValueChangeView valueChangeView) {
        homeTeamAbrTV.setText(team.getAbbreviation());
        ImageViewExtKt.loadImage(homeTeamLogoIV, team.getLogo());
        bindShare(valueChangeView, share);
    }

    private void bindShare(ValueChangeView valueChangeView, Share share) {
        // A missing share clears the change display by passing null, which is the same state
        // resetView leaves.
        if (share != null) {
            valueChangeView.setValueChange(share.getPriceChangePercentage());
        } else {
            valueChangeView.setValueChange(null);
        }
    }

    /**
     * Runs at construction and on a null overview. It restyles as PENDING and turns the arrow back
     * to 0 degrees, but does not clear the stored overview field.
     */
    public void resetView() {
        liveIV.setVisibility(View.GONE);
        homeTeamAbrTV.setText(R.string.placeholder_team_abbreviation);
        awayTeamAbrTV.setText(R.string.placeholder_team_abbreviation);
        homeTeamVCV.setValueChange(null);
        awayTeamVCV.setValueChange(null);
        homeTeamLogoIV.setImageResource(R.drawable.team_placeholder);
        awayTeamLogoIV.setImageResource(R.drawable.team_placeholder);
        timeResultTV.setText(R.string.placeholder_time_result);
        dateMatchTimeMTV.setText("");
        // Goes through setupStyling, so it restyles only if the cached status is not already
        // PENDING.
        setupStyling(MatchStatus.PENDING);
        setExpandIVRotation(false);
    }

    public void setExpandIVRotation(boolean animated) {
        // The flag only chooses 180 or 0 degrees, and the rotation is applied directly to the
        // view.
        int rotation = getExpandRotation(animated);
        expandIV.setRotation(rotation);
    }

    private int getExpandRotation(boolean animated) {
        return animated ? 180 : 0;
    }

}
