/*
 * Resolves MatchTimeView's three dimension fields to whole pixels from a context. It holds no view
 * references, so unbind has nothing to clear.
 */
package com.galmerex.ui.view.match;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.galmerex.uk.R;

public class MatchTimeView_ViewBinding implements Unbinder {
  @Deprecated
  public MatchTimeView_ViewBinding(MatchTimeView target, View source) {
    // Only the source view's context is used.
    this(target, source.getContext());
  }

  public MatchTimeView_ViewBinding(MatchTimeView target, Context context) {
    Resources res = context.getResources();
    target.textSize = res.getDimensionPixelSize(R.dimen.text_size_10);
    target.verticalPadding = res.getDimensionPixelSize(R.dimen.margin_2dp);
    target.minWidth = res.getDimensionPixelSize(R.dimen.match_score_container_text_size_10sp_width_dependent);
  }

  @Override
  public void unbind() {
  }
}
