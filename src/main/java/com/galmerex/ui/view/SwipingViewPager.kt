/*
 * A ViewPager in which the user cannot swipe between pages unless scrollingEnabled is true.
 */
package com.galmerex.ui.view

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

class SwipingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * While this is false, both touch methods return false, so touches pass to the child views.
     */
    var scrollingEnabled = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scrollingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(event)
    }
}
