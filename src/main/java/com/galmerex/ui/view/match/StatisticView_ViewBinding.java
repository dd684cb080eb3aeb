/*
 * Binds StatisticView's three text views by id with type checks and resolves its two highlight
 * colours from the source context. unbind clears only the views and throws if called twice.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerex.uk.R;

public class StatisticView_ViewBinding implements Unbinder {
  private StatisticView target;

  public StatisticView_ViewBinding(StatisticView target, View source) {
    this.target = target;

    // A missing or mistyped view id throws with the field name in the message.
    target.homeStatisticValueTV = Utils.findRequiredViewAsType(source, R.id.homeStatisticValueTV, "field 'homeStatisticValueTV'", TextView.class);
    target.awayStatisticValueTV = Utils.findRequiredViewAsType(source, R.id.awayStatisticValueTV, "field 'awayStatisticValueTV'", TextView.class);
    target.statisticTV = Utils.findRequiredViewAsType(source, R.id.statisticTV, "field 'statisticTV'", TextView.class);

    Context context = source.getContext();
    target.lowerStatisticColor = ContextCompat.getColor(context, R.color.statistic_lower_text);
    target.higherStatisticColor = ContextCompat.getColor(context, R.color.statistic_higher_text);
  }

  @Override
  public void unbind() {
    StatisticView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail at once.
    this.target = null;

    target.homeStatisticValueTV = null;
    target.awayStatisticValueTV = null;
    target.statisticTV = null;
  }
}
