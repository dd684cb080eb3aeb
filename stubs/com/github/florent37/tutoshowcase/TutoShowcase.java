// Stand-in for the tutorial overlay library the Home tutorial uses (imported obfuscated as com.b.a.a.a_2;
// named here after TutoShowcase, whose from/setBackgroundColor/setContentView/onClickContentView/show/dismiss
// calls those match): shows a layout over the whole activity on a background colour, with click handlers on
// the layout's views, until dismissed.
package com.github.florent37.tutoshowcase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class TutoShowcase {

    private final ViewGroup windowRoot;
    private final FrameLayout overlay;

    private TutoShowcase(Activity activity) {
        windowRoot = (ViewGroup) activity.getWindow().getDecorView();
        overlay = new FrameLayout(activity);
        overlay.setClickable(true); // what lies under the overlay takes no touches
    }

    public static TutoShowcase from(Activity activity) {
        return new TutoShowcase(activity);
    }

    public TutoShowcase setBackgroundColor(int color) {
        overlay.setBackgroundColor(color);
        return this;
    }

    public TutoShowcase setContentView(int layoutRes) {
        overlay.removeAllViews();
        LayoutInflater.from(overlay.getContext()).inflate(layoutRes, overlay, true);
        return this;
    }

    public TutoShowcase onClickContentView(int viewId, View.OnClickListener listener) {
        View view = overlay.findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
        return this;
    }

    public void show() {
        if (overlay.getParent() == null) {
            windowRoot.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
    }
}
