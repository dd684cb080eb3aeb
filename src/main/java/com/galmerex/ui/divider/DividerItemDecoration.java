/*
 * Gives RecyclerView items side margins and vertical space, and draws a divider drawable in the
 * gap below each item. getItemOffsets reserves spacing plus the divider's intrinsic height below
 * every item except the last, and spacing above every item except the first. onDraw then paints
 * the divider at the top of the reserved gap under each attached child except the last. The shown
 * code never changes spacing or margin from 0, so by default only the divider height is reserved.
 */
package com.galmerex.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galmerex.uk.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int spacing = 0;
    private int margin = 0;
    private final Context context;


    public DividerItemDecoration(Context context) {
        this.context = context;
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        final int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position, so it gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // In a one-item list position 0 is also the last item, and this branch wins, so space for
        // a divider is still reserved. Example: a 2px divider gives the first item a bottom offset
        // of 2 and a top offset of 0.
        if (position == 0) {  // First item
            outRect.set(margin, 0, margin, spacing + divider.getIntrinsicHeight());
        } else if (position == state.getItemCount() - 1) {  // Last item
            outRect.set(margin, spacing, margin, 0);
        } else {
            outRect.set(margin, spacing, margin, spacing + divider.getIntrinsicHeight());
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        final int dividerLeft = parent.getPaddingLeft() + margin;
        final int dividerRight = parent.getWidth() - parent.getPaddingRight() - margin;

        final int childCount = parent.getChildCount();
        // Draws a divider below every child except the last one
        for (int i = 0; i <= childCount - 2; i++) {

            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // This uses the same spacing as getItemOffsets, so the divider lands inside the
            // reserved bottom gap.
            final int dividerTop = child.getBottom() + params.bottomMargin + spacing;
            final int dividerBottom = dividerTop + divider.getIntrinsicHeight();

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            divider.draw(c);
        }
    }

    /**
     * The new drawable's height affects offsets from the next layout pass onward.
     */
    public void setDivider(int drawableResId) {
        divider = ContextCompat.getDrawable(context, drawableResId);
    }
}
