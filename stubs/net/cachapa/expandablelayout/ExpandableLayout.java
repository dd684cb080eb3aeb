// Stand-in for net.cachapa.expandablelayout.ExpandableLayout: a FrameLayout that is shown when expanded and
// gone when collapsed, starting collapsed. Its listener is told each change of state (with the library's
// state numbers); an animated change reports the expanding/collapsing state first, then the end state.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private static final int COLLAPSED = 0;
    private static final int COLLAPSING = 1;
    private static final int EXPANDING = 2;
    private static final int EXPANDED = 3;

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) return;
        expanded = expand;
        // Unlike the library, nothing animates here: it reports only the start and end fractions,
        // never the steps in between.
        if (animate) report(expand ? 0f : 1f, expand ? EXPANDING : COLLAPSING);
        setVisibility(expand ? VISIBLE : GONE);
        report(expand ? 1f : 0f, expand ? EXPANDED : COLLAPSED);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    private void report(float expansionFraction, int state) {
        if (listener != null) listener.onExpansionUpdate(expansionFraction, state);
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }
}
