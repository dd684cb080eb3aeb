/*
 * An image icon that opens a popup showing text from its XML attribute when tapped. Tapping while
 * the popup is already showing does nothing. When the context is an Activity, the keyboard is
 * hidden first and the popup is shown 300 ms later; otherwise it is shown at once.
 */
package com.galmerex.ui.view.tooltip

import android.app.Activity
import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import com.galmerex.ui.util.KeyboardUtils
import com.galmerex.uk.R

class Tooltip @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var text: String? = null

    private val padding = context.resources.getDimensionPixelSize(R.dimen.tooltip_padding)
    /**
     * Built on the first click, after readAttributes has set text during init, and then reused for
     * every later click.
     */
    private val tooltipWindow by lazy { TooltipWindow(context, text) }

    init {
        readAttributes(context, attrs)
        applyStyle()
        setOnClickListener {
            if (!tooltipWindow.isShowing) {
                if (context is Activity) {
                    // give the keyboard time to hide before the popup is positioned
                    KeyboardUtils.hideKeyboardFromActivity(context)
                    handler.postDelayed({
                        tooltipWindow.showAt(this)
                    }, 300L)
                }
                else {
                    tooltipWindow.showAt(this)
                }
            }
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.Tooltip).run {
            // Index 0 is the first attribute of the Tooltip styleable; this gives null when the
            // attribute is absent.
            text = getString(0)
            recycle()
        }
    }

    private fun applyStyle() {
        setPadding(padding, padding, padding, padding)
        // Keeps the icon drawable inside the padded area instead of letting it draw under the
        // padding.
        cropToPadding = true
        setImageResource(R.drawable.ic_tooltip)
    }
}
