/*
 * Binds the notification side of a fragment's view model to its view. It attaches the lifecycle
 * view with owner, context, layout and optional action bar. It then handles any arguments and runs
 * onLoad, and it starts observing the view model only as the last step.
 */
package com.galmerex.architecture.kotlin.view.fragment

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.os.Bundle
import android.support.v7.app.ActionBar
import android.view.View
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.c.LifecycleView
import com.galmerex.architecture.kotlin.view.arguments.ArgumentsHandler
import kotlinx.android.extensions.LayoutContainer

open class BaseFragmentDecorator<out Accessor : BaseViewModel.Notifications>(override val accessor: Accessor) :
    LifecycleView<Accessor>(accessor), LayoutContainer, ArgumentsHandler {

    open fun bind(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        containerView: View,
        actionBar: ActionBar?,
        bundle: Bundle?
    ) {
        super.attach(lifecycleOwner, context, containerView, actionBar)

        handleArgumentsIfPresent(bundle)

        onLoad()

        observeViewModel()
    }
}
