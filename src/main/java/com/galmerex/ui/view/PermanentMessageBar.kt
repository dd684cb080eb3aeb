/*
 * A text bar coloured like a snackbar that stays hidden until show() is called and then stays
 * visible until hide(), with no timeout. The message can be set at any time from a string resource
 * or a plain string, whether or not the bar is showing.
 */
package com.galmerex.ui.view

import android.content.Context
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.galmerex.uk.R

class PermanentMessageBar @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.color.snackbar_background)
        setTextColor(ContextCompat.getColor(context, R.color.snackbar_text))
        applyPadding()
        gravity = Gravity.CENTER
        // Starts GONE, so the bar takes no layout space until shown.
        visibility = View.GONE
    }

    private fun applyPadding() {
        // Horizontal padding matches the activity margin, and vertical padding uses the margin_4dp
        // dimension.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.margin_activity_horizontal)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.margin_4dp)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setMessage(@StringRes messageRes: Int) {
        setText(messageRes)
    }

    fun setMessage(message: String) {
        text = message
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the space the bar used collapses.
     */
    fun hide() {
        visibility = View.GONE
    }
}
