/*
 * Shows a bottom bar built from the inflated snackbar_view layout, where a coloured bar and label
 * show the message type and a text view shows either a resource string or a plain string. Callers
 * go through make, which picks the display duration from the text length, or through
 * makeWithDuration, which inflates the view, sets the duration, binds the message and clears the
 * outer padding, in that order. ButterKnife fills the colour fields when the instance is created,
 * and dismiss releases that binding. show hides the soft keyboard before the bar appears.
 */
package com.galmerex.ui

import android.content.Context
import android.support.annotation.ColorInt
import android.support.design.widget.BaseTransientBottomBar
import android.view.LayoutInflater
import android.view.ViewGroup
import butterknife.BindColor
import butterknife.ButterKnife
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.data.snackbar.SnackbarMessage.Type
import com.galmerex.ui.util.KeyboardUtils
import com.galmerex.uk.R
import kotlin.jvm.JvmField
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.snackbar_view.*

/**
 * Snackbar that styles its message according to the message type.
 */
class GalmeRexSnackbar private constructor(
  parent: ViewGroup,
  override val containerView: ViewGroup,
  callback: EmptyCallback
) : BaseTransientBottomBar<GalmeRexSnackbar>(parent, containerView, callback), LayoutContainer {

  // Binds the BindColor fields below from resources; the returned unbinder is released in dismiss.
  private val unbinder = ButterKnife.bind(this, containerView)

  @BindColor(R.color.warning)
  @JvmField @ColorInt
  var warningColor: Int = 0

  @BindColor(R.color.info)
  @JvmField @ColorInt
  var infoColor: Int = 0

  @BindColor(R.color.success)
  @JvmField @ColorInt
  var successColor: Int = 0

  @BindColor(R.color.error)
  @JvmField @ColorInt
  var errorColor: Int = 0

  private fun bindMessage(message: SnackbarMessage) {
    // The message must carry a type: a null type throws here, before any view is changed.
    applyTypeColor(message.type!!)
    bindMessageType(message.type!!)
    bindMessageText(message)
  }

  private fun bindMessageType(type: Type) {
    messageTypeTV.setText(type.displayableName)
  }

  private fun bindMessageText(message: SnackbarMessage) {
    when (message) {
      is SnackbarMessage.WithResId ->  messageTV.setText(message.messageResId)
      is SnackbarMessage.WithString -> messageTV.text = message.message
    }
  }

  // The bar and the type label get the same colour, so both always match the message type.
  private fun applyTypeColor(type: Type) {
    val color = colorForType(type)
    messageTypeBarV.setBackgroundColor(color)
    messageTypeTV.setTextColor(color)
  }

  @ColorInt
  private fun colorForType(type: Type): Int =
    when(type) {
      Type.INFO -> infoColor
      Type.SUCCESS -> successColor
      Type.WARNING -> warningColor
      Type.ERROR -> errorColor
    }

  override fun show() {
    KeyboardUtils.hideKeyboard(containerView)
    super.show()
  }

  override fun dismiss() {
    // Releases the binding made at construction before the base class dismisses the bar.
    unbinder.unbind()
    super.dismiss()
  }

  // Does nothing when animating content in or out, so only the base class's own movement of the
  // bar is seen.
  protected class EmptyCallback : BaseTransientBottomBar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
  }

  companion object {
    fun make(parent: ViewGroup, uiMessage: SnackbarMessage): GalmeRexSnackbar =
      makeWithDuration(parent, uiMessage, durationForMessage(parent, uiMessage))

    /**
     * A WithString message with a null text is measured as an empty string, so it gets the short
     * duration.
     */
    private fun durationForMessage(parent: ViewGroup, message: SnackbarMessage): Int {
      return when(message) {
        is SnackbarMessage.WithResId -> durationForResource(parent.context, message.messageResId)
        is SnackbarMessage.WithString -> durationForText(message.message.orEmpty())
      }
    }

    /**
     * With no context or a zero resource id, the string is not looked up and the short duration is
     * used.
     */
    private fun durationForResource(context: Context?, resId: Int): Int =
      when {
        context != null && resId != 0 -> durationForText(context.getString(resId))
        else -> BaseTransientBottomBar.LENGTH_SHORT
      }

    // Texts longer than 30 characters are shown for the long duration
    private fun durationForText (text: String): Int =
      if (text.length > 30) BaseTransientBottomBar.LENGTH_LONG else BaseTransientBottomBar.LENGTH_SHORT

    fun makeWithDuration(parent: ViewGroup, uiMessage: SnackbarMessage, duration: Int): GalmeRexSnackbar {
      val snackbar = inflate(parent)
      snackbar.setDuration(duration)
      snackbar.bindMessage(uiMessage)
      // Clears the outer view's padding so the inflated layout reaches the edges of the bar.
      snackbar.view.setPadding(0, 0, 0 , 0)
      return snackbar
    }

    private fun inflate(parent: ViewGroup): GalmeRexSnackbar {
      // attachToRoot is false because the view is passed to the base class, which places it
      // itself.
      val view = LayoutInflater.from(parent.context).inflate(R.layout.snackbar_view, parent, false) as ViewGroup
      return GalmeRexSnackbar(parent, view, EmptyCallback())
    }
  }
}
