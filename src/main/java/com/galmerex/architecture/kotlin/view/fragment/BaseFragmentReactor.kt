/*
 * Holds a fragment's navigation events together with its host activity and layout view; bind must
 * run before anything reads activity.
 */
package com.galmerex.architecture.kotlin.view.fragment

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.ViewContainer
import com.galmerex.architecture.kotlin.view.arguments.ArgumentsHandler

open class BaseFragmentReactor<out Events : BaseViewModel.Navigation>(protected open val events: Events) :
    ViewContainer(), ArgumentsHandler {

    protected lateinit var activity: FragmentActivity

    fun bind(activity: FragmentActivity, containerView: View, bundle: Bundle?) {
        super.bindContainerView(containerView)
        this.activity = activity
        // Arguments are handled only after the view and the activity are stored, and onViewReady
        // runs last.
        handleArgumentsIfPresent(bundle)
        onViewReady()
    }

}
