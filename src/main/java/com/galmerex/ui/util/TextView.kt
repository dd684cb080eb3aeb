/*
 * Shows a value's toString text, or a placeholder string resource when null.
 */
package com.galmerex.ui.util

import android.support.annotation.StringRes
import android.widget.TextView
import com.galmerex.uk.R

@JvmOverloads
fun TextView.setTextOrPlaceholder(value: Any?, @StringRes placeholderRes: Int = R.string.placeholder_no_value) {
    if (value != null) setText(value.toString()) else setText(placeholderRes)
}
