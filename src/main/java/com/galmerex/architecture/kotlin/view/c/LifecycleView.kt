/*
 * Connects a section of the screen to its view model's notification streams. attach stores the
 * lifecycle owner, context, root view and optional action bar, and observeViewModel then
 * subscribes to four sources on the accessor. Each source goes to one display: title text to the
 * action bar, snackbar messages to a coordinator layout, one-off events to long toasts, and
 * permanent messages to a bar that is shown or hidden. The snackbar container and the message bar
 * are looked up lazily from the root view, so attach must run before observeViewModel and before
 * either lookup.
 */
package com.galmerex.architecture.kotlin.view.c

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.ActionBar
import android.view.View
import android.widget.Toast
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.data.snackbar.SnackbarMessage
import com.galmerex.ui.GalmeRexSnackbar
import com.galmerex.ui.view.PermanentMessageBar
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer

abstract class LifecycleView<out Accessor: BaseViewModel.Notifications>(
    protected open val accessor: Accessor
) : LayoutContainer {
    protected lateinit var lifecycleOwner: LifecycleOwner
    protected lateinit var context: Context
    override lateinit var containerView: View
    private var actionBar: ActionBar? = null
    /**
     * The lookup runs once on first access and its result is cached; if the layout has no view
     * with this id, the value stays null and snackbars are skipped.
     */
    protected open val snackbarContainer: CoordinatorLayout? by lazy {
        containerView.rootView.findViewById<CoordinatorLayout>(R.id.coordinatorContainer)
    }
    protected open val permanentMessageBar: PermanentMessageBar? by lazy {
        containerView.rootView.findViewById<PermanentMessageBar>(R.id.permanentMessageBar)
    }

    protected open fun onLoad() {}

    protected fun attach(lifecycleOwner: LifecycleOwner, context: Context, containerView: View, actionBar: ActionBar?) {
        this.lifecycleOwner = lifecycleOwner
        this.context = context
        this.containerView = containerView
        this.actionBar = actionBar
    }

    open protected fun observeViewModel() {
        accessor.message.observe(lifecycleOwner, Observer { setActionBarTitle(it) })
        accessor.permanentMessageSource.observe(lifecycleOwner, Observer { showSnackbar(it) })
        accessor.singleLiveEvent.observe(lifecycleOwner, Observer { showToast(it) })
        // A null value hides the bar. A non-null value sets the text first and then shows the bar.
        accessor.permanentMessage.observe(lifecycleOwner, Observer {
            if (it != null) {
                showPermanentMessage(it)
                permanentMessageBar?.show()
            } else {
                permanentMessageBar?.hide()
            }
        })
    }

    private fun setActionBarTitle(s: String?) {
        if (s != null) {
            actionBar?.title = s
        }
    }

    private fun showSnackbar(message: SnackbarMessage?) {
        if (snackbarContainer != null && message != null) {
            GalmeRexSnackbar.make(snackbarContainer!!, message).show()
        }
    }

    private fun showToast(message: SnackbarMessage?) {
        when(message) {
            is SnackbarMessage.WithResId -> Toast.makeText(
                context,
                message.messageResId,
                Toast.LENGTH_LONG
            ).show()
            is SnackbarMessage.WithString -> Toast.makeText(context, message.message, Toast.LENGTH_LONG).show()
            // A null event is ignored, so no empty toast is shown.
            null -> Unit
        }
    }

    private fun showPermanentMessage(message: SnackbarMessage?) {
        when (message) {
            is SnackbarMessage.WithString -> permanentMessageBar?.setMessage(message.message.orEmpty())
            is SnackbarMessage.WithResId -> permanentMessageBar?.setMessage(message.messageResId)
            null -> Unit
        }
    }

    open fun onUnload() {}
}
