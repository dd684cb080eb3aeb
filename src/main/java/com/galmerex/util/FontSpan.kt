package com.galmerex.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * A span which allows to set typeface to text
 * @property typeface typeface for text
 */
class FontSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)
    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    private fun applyTypeface(paint: TextPaint) {
        val oldTypeface = paint.typeface
        // Keeps the bold or italic style already on the paint, or 0 (normal) when it has no
        // typeface.
        val oldStyle = oldTypeface?.style ?: 0
        // A null typeface gives the default family in oldStyle.
        val typeface = Typeface.create(typeface, oldStyle)

        paint.typeface = typeface
    }
}
