/*
 * A compound button that inflates its layout and reads an UP or DOWN position from XML attributes.
 * It then shows the matching arrow icon and tints the background with the today-button colour.
 */
package com.galmerex.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.galmerex.uk.R
import com.galmerex.ui.text.getColorCompat
import com.galmerex.ui.text.inflater
import kotlinx.android.synthetic.main.today_matches_button_layout.view.*

class TodayMatchesButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private enum class Position {
        UP, DOWN
    }

    // lateinit: readAttributes sets this during init before updateArrow reads it.
    private lateinit var position: Position

    init {
        context.inflater.inflate(R.layout.today_matches_button_layout, this, true)
        readAttributes(context, attrs)
        updateArrow()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TodayMatchesButton)
        // Attribute index 0 is read as an enum ordinal and defaults to UP. A value of 0 gives UP
        // and 1 gives DOWN, while any other value throws ArrayIndexOutOfBoundsException on the
        // next line.
        val positionIdx = typedArray.getInt(0, Position.UP.ordinal)
        position = Position.values()[positionIdx]
        // The TypedArray must be recycled once its values have been read.
        typedArray.recycle()
    }

    private fun updateArrow() {
        val arrowRes = when (position) {
            Position.UP -> R.drawable.ic_arrow_up_small
            Position.DOWN -> R.drawable.ic_arrow_down_small
        }
        arrowIV.setImageResource(arrowRes)
        gravity = Gravity.CENTER
        // SRC_ATOP paints the colour only over the background's existing pixels, so the drawable
        // keeps its shape.
        background.setColorFilter(context.getColorCompat(R.color.button_background_today),
                PorterDuff.Mode.SRC_ATOP)
    }
}
