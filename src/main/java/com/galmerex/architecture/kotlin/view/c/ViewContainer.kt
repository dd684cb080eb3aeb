/*
 * Holds the root view that LayoutContainer's synthetic view lookups use, set through
 * bindContainerView. It adds empty lifecycle hooks that subclasses may override, and reading
 * containerView before it is bound throws.
 */
package com.galmerex.architecture.kotlin.view.c

import android.view.View
import kotlinx.android.extensions.LayoutContainer

abstract class ViewContainer : LayoutContainer {
    override lateinit var containerView: View

    protected fun bindContainerView(containerView: View) {
        this.containerView = containerView
    }

    protected open fun onViewReady() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onDestroy() {}
}
