/*
 * Holds a lifecycle owner and a context for subclasses; both are lateinit, so reading either
 * before attach throws.
 */
package com.galmerex.architecture.kotlin.view.c

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

abstract class LifecycleContext {
    protected lateinit var lifecycleOwner: LifecycleOwner
    protected lateinit var context: Context

    open fun onRelease() {}

    /**
     * Each call overwrites both fields, so a second call rebinds to the new pair.
     */
    open fun attach(lifecycleOwner: LifecycleOwner, context: Context) {
        this.lifecycleOwner = lifecycleOwner
        this.context = context
    }

    protected open fun onAttached() {}
}
