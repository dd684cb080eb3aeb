/*
 * A popup that shows tooltip text beside an anchor view, with an arrow pointing at it.
 * Construction sets the text, configures the window and measures its content. Measuring happens
 * only for an AppCompatActivity context; for any other context both sizes stay 0. showAt computes
 * a centre point from the anchor's visible rect, chooses and offsets the arrow, then places the
 * window so its centre lands on that point. anchorPoint may shrink width, height, contentWidth and
 * contentHeight when space is short. Those shrunk values feed positionArrow and showAtPoint, so
 * the call order in showAt matters, and the shrunk sizes stay in effect for later calls.
 */
package com.galmerex.ui.view.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.galmerex.uk.R
import com.galmerex.ui.text.getVisibleRect
import com.galmerex.ui.text.inflater
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.tooltip_content_layout.*

class TooltipWindow(private val context: Context, text: String?) : PopupWindow(context), LayoutContainer {

    // Inflated with no parent; the synthetic views contentTV, topArrowIV and bottomArrowIV are
    // looked up inside this view through LayoutContainer.
    override val containerView: View = context.inflater.inflate(R.layout.tooltip_content_layout, null, false)

    private var minMargin = context.resources.getDimensionPixelSize(R.dimen.tooltip_min_margin)
    private var arrowWidth = context.resources.getDimensionPixelSize(R.dimen.tooltip_window_arrow_width)

    // Pixel sizes of the content. contentHeight also includes the arrow height.
    private var contentWidth = 0
    private var contentHeight = 0

    private val screenWidth
        get() = context.resources.displayMetrics.widthPixels

    private val screenHeight
        get() = context.resources.displayMetrics.heightPixels

    // Space taken by the support action bar, counted against the room above the anchor. It is 0
    // when there is no bar or the context is not an AppCompatActivity.
    private val actionBarHeight
        get() = when (context) {
            is AppCompatActivity -> context.supportActionBar?.height ?: 0
            else -> 0
        }

    init {
        contentTV.run { this.text = text }
        configure()
        measureContent(context)
    }

    private fun configure() {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        contentView = containerView
    }

    private fun measureContent(context: Context) {
        if (context is AppCompatActivity) {
            measureWindow(context)
            contentWidth = contentView.measuredWidth
            contentHeight = contentView.measuredHeight + context.resources.getDimensionPixelSize(R.dimen.tooltip_window_arrow_height)
        }
    }

    private fun measureWindow(activity: AppCompatActivity) {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        contentView.measure(size.x, size.y)
    }

    fun showAt(anchor: View) {
        val rect = anchor.getVisibleRect()
        val point = anchorPoint(rect)
        positionArrow(rect, point)
        showAtPoint(anchor, point)
    }

    private fun anchorPoint(rect: Rect): Point {
        val x = rect.centerX().let {
            val half = contentWidth / 2
            // This branch runs when half the window fits left of the anchor centre. If it would
            // then overflow the right side, the window is pinned to the right margin. For example,
            // screenWidth 1080, minMargin 20, contentWidth 400 and centerX 1000 give 200 >= 60, so
            // x = 860 and the window spans 660 to 1060.
            if (half < it - minMargin) {
                if (half >= screenWidth - minMargin - it) screenWidth - minMargin - half else it
            }
            else if (half < screenWidth - minMargin - it) half + minMargin else run {
                // wider than the screen allows: shrink to the available width
                val tempWidth = screenWidth - 2 * minMargin
                width = tempWidth
                contentWidth = tempWidth
                tempWidth / 2
            }
        }

        /**
         * Possible options for vertical
         * 1) window fits from top
         * 2) if not then window fits from bottom
         * 3) if not fit at all than fit at top / bottom side with bigger chunk
         */

        val y = contentHeight.let {
            val halfHeight = it / 2
            val top = rect.top
            val topLimit = top - actionBarHeight - minMargin
            val bottom = rect.bottom
            val bottomLimit = screenHeight - minMargin - bottom
            // With option 1, the window's bottom edge meets the anchor's top. For example,
            // contentHeight 300, top 800, no action bar and minMargin 20 give topLimit 780, so y =
            // 650 and the window spans 500 to 800.
            if (it < topLimit) diff(top, halfHeight) //option 1)
            else if (it < bottomLimit) sum(bottom, halfHeight) //option 2)
            else {
                if (top - minMargin > bottomLimit) { //option 3a)
                    (top - minMargin).let { value ->
                        height = value
                        contentHeight = value
                        top / 2 - minMargin
                    }
                }
                else { //option 3b)
                    (bottomLimit).let { value ->
                        height = value
                        contentHeight = value
                        // The centre is placed half the shrunk height below the anchor, so the
                        // window spans from bottom to bottom + value.
                        bottom + value / 2
                    }
                }
            }
        }

        return Point(x, y)
    }

    private fun positionArrow(rect: Rect, point: Point) {
        val arrow = rect.centerY().let {
            // An anchor centre below the window centre means the window sits above it, so the
            // bottom arrow is used; otherwise the top arrow is used.
            if (it > point.y) {
                topArrowIV.visibility = View.GONE
                bottomArrowIV.visibility = View.VISIBLE
                bottomArrowIV
            }
            else {
                bottomArrowIV.visibility = View.GONE
                topArrowIV.visibility = View.VISIBLE
                topArrowIV
            }
        }
        setArrowMargins(arrow, rect.centerX(), point.x)
    }

    private fun setArrowMargins(arrow: ImageView, x: Int, pointX: Int) {
        val margin = arrowWidth / 2
        val wholeCenter = contentWidth / 2
        // The arrow shifts from the window centre by the anchor's offset. With contentWidth 400,
        // arrowWidth 40, x 1000 and pointX 860, the left margin is 320 and the right margin is 40,
        // which puts the arrow centre 340 px into the window, right under the anchor.
        val arrowLeftMargin = wholeCenter - margin + (x - pointX)
        val arrowRightMargin = wholeCenter - margin - (x - pointX)

        // Margins are applied only for LinearLayout params; with any other params the arrow keeps
        // its layout position.
        if (arrow.layoutParams is LinearLayout.LayoutParams) {
            (arrow.layoutParams as LinearLayout.LayoutParams).apply {
                marginStart = arrowLeftMargin
                marginEnd = arrowRightMargin
            }
        }
    }

    private fun showAtPoint(anchor: View, point: Point) {
        // With NO_GRAVITY the coordinates are the window's top-left corner, so half the content
        // size is subtracted to centre the window on the point.
        showAtLocation(anchor, Gravity.NO_GRAVITY, point.x - contentWidth / 2, point.y - contentHeight / 2)
    }

    private fun diff(value: Int, other: Int) = value - other

    private fun sum(value: Int, other: Int) = value + other
}
