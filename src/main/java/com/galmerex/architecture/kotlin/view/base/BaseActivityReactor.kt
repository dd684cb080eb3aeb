/*
 * Handles the navigation side of an activity: binding the content root, hiding the keyboard on
 * outside touches, and back and home handling. attachToActivity binds the view, stores the
 * activity, reads extras, then calls onViewReady.
 */
package com.galmerex.architecture.kotlin.view.base

import android.content.Intent
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.ViewContainer
import com.galmerex.architecture.kotlin.view.arguments.ExtrasHandler
import com.galmerex.uk.R
import com.galmerex.ui.util.KeyboardUtils

open class BaseActivityReactor<out Events : BaseViewModel.Navigation>(private val events: Events) : ViewContainer(), ExtrasHandler {

    protected lateinit var activity: AppCompatActivity

    /**
     * Null when the layout has no coordinatorContainer; it must not be read before activity is
     * assigned.
     */
    protected open val screenContainer: ViewGroup? by lazy { activity.findViewById<ViewGroup>(R.id.coordinatorContainer) }

    fun attachToActivity(activity: AppCompatActivity) {
        bindContainerView(activity.findViewById(android.R.id.content)!!)
        this.activity = activity
        handleExtrasIfPresent(activity.intent.extras)
        onViewReady()
    }

    override fun onViewReady() {
        // Touching the screen outside of inputs hides the keyboard.
        screenContainer?.setOnTouchListener{ _,_ ->
            KeyboardUtils.hideKeyboardFromActivity(activity)
            // Returning true consumes the touch after the keyboard is hidden.
            true
        }
    }

    open fun interceptBackPress(): Boolean {
        // False lets BaseActivity fall through to the normal back behaviour.
        return false
    }

    open fun handleIntent(intent: Intent) {  }

    /**
     * True only for android.R.id.home; it then goes through activity.onBackPressed, so
     * interceptBackPress still gets a say.
     */
    open fun handleHomeItem(item: MenuItem) = (item.itemId == android.R.id.home).also {
        if (it) activity.onBackPressed()
    }

}
