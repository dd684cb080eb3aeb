package com.galmerex.ui.text

import android.arch.lifecycle.Observer
import android.graphics.Rect
import android.support.annotation.LayoutRes
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

/**
 * Extensions for [View]
 */

/**
 * Inflate layout into container
 * @receiver ViewGroup container to inflate layout
 * @param layoutResId layout resource id
 * @param attachToRoot true or false for attach to container
 * @return inflated [View]
 */
fun ViewGroup.inflateView(@LayoutRes layoutResId: Int, attachToRoot: Boolean): View =
    context.inflater.inflate(layoutResId, this, attachToRoot)

/**
 * Sets visibility to be visible or the given not visible value
 * @receiver the [View] for setting visibility
 * @param visible true for visible, false for [invisibleVisibility]
 * @param invisibleVisibility visibility to be used when not visible
 */
fun View.setVisibility(visible: Boolean, invisibleVisibility: Int) = setVisibilityOrDefault(visible, invisibleVisibility, invisibleVisibility)

/**
 * Sets visibility to be visible or invisible
 * @receiver the [View] for setting visibility
 * @param visible true for visible, false for invisible or null for default
 */
fun View.setVisibilityOrDefault(visible: Boolean?, notVisibleVisibility: Int = View.INVISIBLE, defaultVisibility: Int = notVisibleVisibility) {
    // null picks defaultVisibility, which by default equals notVisibleVisibility, so null then
    // behaves like false.
    visibility = when(visible) {
        null -> defaultVisibility
        true -> View.VISIBLE
        else -> notVisibleVisibility
    }
}

/**
 * Sets visibility to collection of views
 * @receiver collection or views
 * @param visibility the visibility to assign to collection of views
 */
fun <E: View> Collection<E>.setCollectionVisibility(visibility: Int) = forEach { it.visibility = visibility }

/**
 * Sets visibility to be visible or invisible
 * @receiver the [View] collection for setting visibility
 * @param visible true for visible, false for invisible or null for default
 */
fun <E: View> Collection<E>.setCollectionVisibilityOrDefault(
    visible: Boolean?,
    notVisibleVisibility: Int = View.INVISIBLE,
    defaultVisibility: Int = notVisibleVisibility
) = this.forEach { it.setVisibilityOrDefault(visible, notVisibleVisibility, defaultVisibility) }

/**
 * @return the [Rect] from top-left to bottom-right of a viewport where this [View] appear
 */
fun View.getVisibleRect() = Rect().apply { getGlobalVisibleRect(this) }

/**
 * Sets text formatted from string resource
 * @receiver [TextView] to set text
 * @param resId id of string resource
 * @param arg argument to be added to resource
 * @param defaultArgResId default id of arg resource that should be added if arg is null
 */
fun TextView.setTextFormatted(resId: Int, arg: Any?, defaultArgResId: Int): Unit =
  when(arg) {
    // A null arg is replaced by the string from defaultArgResId. Any other arg is passed unchanged
    // as the single format argument.
    null -> context.getString(defaultArgResId)
    else -> arg
  }.let { text = context.getString(resId, it) }

/**
 * Yields "" when the layout, its editText or its text is null.
 */
fun TextInputLayout?.getTextOrEmpty() = this?.editText?.text.toStringOrEmpty()

fun Editable?.toStringOrEmpty(): String = this?.toString() ?: ""

/**
 * Only onTextChanged reaches the callback. The before and after hooks are ignored.
 */
fun TextInputEditText.addTextChangedCallback(callback: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            // before is the length of replaced text and count is the length of new text starting
            // at start.
            callback(text, start, before, count)
        }
    })
}

/**
 * A non-null resource id shows that message. Null clears the text but leaves isErrorEnabled
 * unchanged.
 */
fun TextInputLayout.errorMessageObserver() = Observer<Int?>() {
    if (it != null) {
        val errorMessage = context.getString(it)

        isErrorEnabled = true
        error = errorMessage
    } else {
        error = null
    }
}

fun TextView.textColorObserver(trueColor: Int, falseColor: Int) = Observer<Boolean?>() {
    // null is treated like false and gets falseColor.
    setTextColor(when (it) {
        true -> trueColor
        else -> falseColor
    })
}

fun Button.enabledObserver() = Observer<Boolean?>() {
    // null leaves the current enabled state untouched.
    it?.let { isEnabled = it }
}
