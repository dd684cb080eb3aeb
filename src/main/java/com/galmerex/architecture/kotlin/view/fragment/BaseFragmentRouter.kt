/*
 * Connects a fragment's event dispatcher to screen changes. bind attaches the lifecycle context,
 * stores the fragment and its child fragment manager, then subscribes to the dispatcher through
 * onAttached.
 */
package com.galmerex.architecture.kotlin.view.fragment

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.LifecycleContext
import com.galmerex.feature.authorization.login.activity.view.LoginActivity
import com.galmerex.ui.text.startActivityNewTask

open class BaseFragmentRouter<out Flow : BaseViewModel.EventDispatcher>(protected open val flow: Flow) :
    LifecycleContext() {

    protected lateinit var fragment: Fragment

    protected lateinit var fragmentManager: FragmentManager

    open fun bind(lifecycleOwner: LifecycleOwner, fragment: Fragment) {
        // fragment.context!! throws if the fragment has no host at bind time.
        super.attach(lifecycleOwner, fragment.context!!)
        this.fragment = fragment
        this.fragmentManager = fragment.childFragmentManager
        onAttached()
    }

    override fun onAttached() {
        super.onAttached()
        // Every event from the flow sends the user to the login screen
        flow.voidEvent.observe(lifecycleOwner, Observer<Void> {
            with(context) {
                startActivityNewTask(Intent(this, LoginActivity::class.java))
            }
        })
    }

}
