/*
 * Turns the view model's dispatched events into screen changes. After attachToActivity attaches
 * the lifecycle owner and context, stores the activity and reads extras, onAttached starts
 * observing voidEvent, and each emission starts LoginActivity with startActivityNewTask.
 */
package com.galmerex.architecture.kotlin.view.base

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.annotation.CallSuper
import android.support.v7.app.AppCompatActivity
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.LifecycleContext
import com.galmerex.architecture.kotlin.view.arguments.ExtrasHandler
import com.galmerex.feature.authorization.login.activity.view.LoginActivity
import com.galmerex.ui.text.startActivityNewTask

open class BaseActivityRouter<out Flow : BaseViewModel.EventDispatcher>(protected open val flow: Flow) : LifecycleContext(), ExtrasHandler {

    protected lateinit var activity: AppCompatActivity

    fun attachToActivity(lifecycleOwner: LifecycleOwner, activity: AppCompatActivity) {
        attach(lifecycleOwner, activity)
        this.activity = activity
        handleExtrasIfPresent(activity.intent.extras)
        // Runs last, because the observer it registers needs lifecycleOwner and context from
        // attach.
        onAttached()
    }

    @CallSuper
    override fun onAttached() {
        // The observation is tied to lifecycleOwner, so it ends with that owner's lifecycle.
        flow.voidEvent.observe(lifecycleOwner, Observer {
            context.startActivityNewTask(Intent(context, LoginActivity::class.java))
        })
    }

}
