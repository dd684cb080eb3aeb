/*
 * Defers inflating the expandable content until it is first expanded. A ViewStub is added as the
 * only extra child at construction. The first setExpanded call with expand true inflates the
 * layout resource, taken from XML or from setContentLayout, and passes the inflated view to the
 * registered listener. The contentInflated flag allows only one attempt. The flag is set even when
 * no layout resource is configured, so a layout set after the first expansion is never inflated.
 */
package com.galmerex.ui.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.galmerex.uk.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpandableStubLayout extends ExpandableLayout {

    private ViewStub contentStub;
    @LayoutRes
    private int contentLayoutRes;
    private OnExpandedLayoutInflatedListener expandedListener;

    /**
     * Held as a field so the same method reference is registered on the stub in init.
     */
    private ViewStub.OnInflateListener inflateListener = this::onStubInflated;

    /**
     * Becomes true on the first expanding call, whether or not anything was actually inflated.
     */
    private boolean contentInflated;

    public ExpandableStubLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableStubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        contentStub = new ViewStub(context);
        addView(contentStub);
        // Attributes are read after the stub is added. The listener is attached before any
        // inflation can happen.
        readAttributes(context, attrs);
        contentStub.setOnInflateListener(inflateListener);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Index 0 of the styleable is the content layout. A missing attribute yields 0, which
        // inflateContent treats as "nothing to inflate".
        contentLayoutRes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ExpandableStubLayout, 0, 0).getResourceId(0, 0);
    }

    private void onStubInflated(ViewStub stub, View inflated) {
        if (expandedListener != null) {
            expandedListener.onExpandedLayoutInflated(inflated);
        }
    }

    @Override
    public void setExpanded(boolean expand, boolean animate) {
        // Inflation runs before the parent expands, so the content is already in place when
        // expansion starts.
        inflateIfExpanded(expand);
        super.setExpanded(expand, animate);
    }

    /**
     * Synchronized so two concurrent expand calls cannot both see false and inflate the stub
     * twice.
     */
    private synchronized void inflateIfExpanded(boolean expand) {
        if (expand && !contentInflated) {
            contentInflated = true;
            inflateContent();
        }
    }

    private void inflateContent() {
        if (contentLayoutRes != 0) {
            contentStub.setLayoutResource(contentLayoutRes);
            contentStub.inflate();
        }
    }

    /**
     * Only has an effect if called before the first expansion, because inflation is attempted
     * once.
     */
    public void setContentLayout(@LayoutRes int contentLayoutRes) {
        this.contentLayoutRes = contentLayoutRes;
    }

    public void setOnExpandedLayoutInflatedListener(OnExpandedLayoutInflatedListener listener) {
        expandedListener = listener;
    }

    public boolean isContentInflated() {
        return contentInflated;
    }

    public interface OnExpandedLayoutInflatedListener {
        void onExpandedLayoutInflated(View expandedLayout);
    }
}
