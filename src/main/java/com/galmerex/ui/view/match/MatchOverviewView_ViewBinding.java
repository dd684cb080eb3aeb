/*
 * Binds MatchOverviewView's annotated fields. The constructor looks up each required child view by
 * id with a type check, then resolves the colour, dimension and drawable resources from the source
 * view's context. unbind clears the view references once and refuses a second call.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.ui.view.trading.ValueChangeView;
import com.galmerex.uk.R;

public class MatchOverviewView_ViewBinding implements Unbinder {
  private MatchOverviewView target;

  public MatchOverviewView_ViewBinding(MatchOverviewView target, View source) {
    // The target is retained only so unbind can later clear its fields.
    this.target = target;

    // Each lookup throws with the field name in the message if the id is absent or holds a
    // different type, so the layout must contain every one of these views.
    target.liveIV = Utils.findRequiredViewAsType(source, R.id.liveIV, "field 'liveIV'", ImageView.class);
    target.expandIV = Utils.findRequiredViewAsType(source, R.id.expandIV, "field 'expandIV'", ImageView.class);
    target.homeTeamLogoIV = Utils.findRequiredViewAsType(source, R.id.homeTeamLogoIV, "field 'homeTeamLogoIV'", ImageView.class);
    target.awayTeamLogoIV = Utils.findRequiredViewAsType(source, R.id.awayTeamLogoIV, "field 'awayTeamLogoIV'", ImageView.class);
    target.homeTeamAbrTV = Utils.findRequiredViewAsType(source, R.id.homeTeamAbrTV, "field 'homeTeamAbrTV'", TextView.class);
    target.awayTeamAbrTV = Utils.findRequiredViewAsType(source, R.id.awayTeamAbrTV, "field 'awayTeamAbrTV'", TextView.class);
    target.timeResultTV = Utils.findRequiredViewAsType(source, R.id.timeResultTV, "field 'timeResultTV'", TextView.class);
    target.homeTeamVCV = Utils.findRequiredViewAsType(source, R.id.homeTeamVCV, "field 'homeTeamVCV'", ValueChangeView.class);
    target.awayTeamVCV = Utils.findRequiredViewAsType(source, R.id.awayTeamVCV, "field 'awayTeamVCV'", ValueChangeView.class);
    target.dateMatchTimeMTV = Utils.findRequiredViewAsType(source, R.id.dateMatchTimeMTV, "field 'dateMatchTimeMTV'", MatchTimeView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.timeTextColor = ContextCompat.getColor(context, R.color.time_result_time_text);
    target.resultsTextColor = ContextCompat.getColor(context, R.color.time_result_result_text);
    // getDimensionPixelSize rounds to whole pixels, which fits the int that setPadding takes.
    target.verticalPadding = res.getDimensionPixelSize(R.dimen.section_inner_vertical_padding);

    // Text sizes stay as raw float pixels from getDimension, matching the pixel unit used when
    // they are applied.
    target.timeTextSize = res.getDimension(R.dimen.time_result_time_text_size);
    target.resultTextSize = res.getDimension(R.dimen.time_result_result_text_size);

    target.timeResultsFutureBackground = ContextCompat.getDrawable(context, R.drawable.match_time_result_future_background);
    target.timeResultsLiveBackground = ContextCompat.getDrawable(context, R.drawable.match_time_result_live_background);
    target.timeResultsPastBackground = ContextCompat.getDrawable(context, R.drawable.match_time_result_past_background);
  }

  @Override
  public void unbind() {
    MatchOverviewView target = this.target;
    // Clearing this.target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colour ints, sizes and drawables remain on the target.
    target.liveIV = null;
    target.expandIV = null;
    target.homeTeamLogoIV = null;
    target.awayTeamLogoIV = null;
    target.homeTeamAbrTV = null;
    target.awayTeamAbrTV = null;
    target.timeResultTV = null;
    target.homeTeamVCV = null;
    target.awayTeamVCV = null;
    target.dateMatchTimeMTV = null;
  }
}
