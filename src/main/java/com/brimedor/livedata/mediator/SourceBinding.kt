package com.brimedor.livedata.mediator

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

/**
 * Hooks up a source, notifies observer when source value changes, and holds on to current value
 */
class SourceBinding<SourceType, ReturnType>(
        private val mediator: MediatorLiveData<ReturnType>,
        private val onChanged: () -> Unit
) {

    private var source: LiveData<out SourceType>? = null

    /**
     * Keeps the last emitted value, even after the source is replaced or cleared.
     */
    var currentValue: SourceType? = null

    fun setSource(newSource: LiveData<out SourceType>?) {
        // Rebinding the same source is a no-op. MediatorLiveData rejects adding one source twice
        // with a different observer.
        if (source != newSource) {
            source?.let { mediator.removeSource(it) }
            source = newSource
            newSource?.let { mediator.addSource(it) { o ->
                currentValue = o
                onChanged()
            } }
        }
    }
}
