/*
 * Connects the view model's notifications accessor to the activity's views and toolbar.
 * attachToActivity sets the toolbar, attaches with the content root and action bar, keeps the
 * activity, reads intent extras, then runs onLoad and starts observing.
 */
package com.galmerex.architecture.kotlin.view.base

import android.arch.lifecycle.LifecycleOwner
import android.support.annotation.CallSuper
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.LifecycleView
import com.galmerex.architecture.kotlin.view.arguments.ExtrasHandler
import com.galmerex.uk.R

open class BaseActivityDecorator<out Accessor : BaseViewModel.Notifications>(override val accessor: Accessor) : LifecycleView<Accessor>(accessor), ExtrasHandler {

    protected lateinit var activity: AppCompatActivity

    @CallSuper
    open fun attachToActivity(lifecycleOwner: LifecycleOwner, activity: AppCompatActivity) {
        // The toolbar is installed before attach so that the action bar passed to it exists.
        activity.setSupportActionBar(activity.findViewById(R.id.toolbar))
        attach(lifecycleOwner, activity, activity.findViewById(android.R.id.content)!!, activity.supportActionBar)
        // Assigned before onLoad because setupToolbar reads it.
        this.activity = activity
        handleExtrasIfPresent(activity.intent.extras)
        onLoad()
        observeViewModel()
    }

    @CallSuper
    override fun onLoad() {
        setupToolbar()
    }

    protected fun setupToolbar() {
        // Looks the toolbar up through containerView, set by attach, and also turns on the home/up
        // arrow.
        activity.setSupportActionBar(containerView.findViewById(R.id.toolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Empty hook that BaseActivity calls while the options menu is created.
     */
    open fun prepareMenu(menu: Menu) {  }

}
