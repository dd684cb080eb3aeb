/*
 * RecyclerView decoration that leaves a fixed gap between consecutive items.
 */
package com.galmerex.ui.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    // Puts the spacing above every item but the first
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0, and a view with no adapter position (-1), get no offset. For example, with
        // spacing 8 the item at position 2 gets top 8, left, right and bottom 0.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.set(0, spacing, 0, 0);
        }
    }
}
