/*
 * Clears focus from a focused EditText whenever the soft keyboard is hidden while the fragment is
 * started, and gives subclasses a pause hook. The keyboard listener is registered on the activity
 * in onStart and removed in onStop, so these two calls must stay paired.
 */
package com.galmerex.architecture.kotlin.view.common.validation_screen

import android.widget.EditText
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

abstract class KeyboardAwareFragment<out Event : ValidatedScreenViewModel.ValidatedEvents>(
        events: Event
) : BaseFragmentReactor<Event>(events) {

    /**
     * Set in onStart and read in onStop, so the listener can be removed once the fragment stops.
     */
    private var keyboardWatcher: Unregistrar? = null

    override fun onStart() {
        super.onStart()

        keyboardWatcher = KeyboardVisibilityEvent.registerEventListener(activity, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // Clear focus if keyboard is hidden
                if (!visible) {
                    clearEditTextFocus()
                }
            }
        })
    }

    protected abstract fun onPauseCleanup()

    private fun clearEditTextFocus() {
        val currentFocus = activity.currentFocus

        // Only EditText focus is cleared; any other focused view keeps its focus.
        if (currentFocus != null && currentFocus is EditText) {
           currentFocus.clearFocus()
        }
    }

    override fun onStop() {
        keyboardWatcher!!.unregister()

        super.onStop()
    }

    /**
     * Calls [onPauseCleanup] after the base pause handling. [onStop] does not call it.
     */
    override fun onPause() {
        super.onPause()

        onPauseCleanup()
    }
}
