package com.brimedor.livedata.mediator.combine

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.DelegatingLiveData
import com.brimedor.livedata.mediator.SourceBinding

/**
 * Binds any number of sources and calls [onSourcesChanged] whenever any of them emits a value.
 */
abstract class MultiSourceLiveData<InputData, ReturnData>(vararg dataSource: LiveData<out InputData>) : DelegatingLiveData<ReturnData>() {

    protected val sources = mutableListOf<SourceBinding<InputData, ReturnData>>()

    init {
        for (data in dataSource) {
            // All bindings share the mediator, so sources only feed values while this live data
            // has active observers.
            val binding = SourceBinding<InputData, ReturnData>(mediator, this::onSourcesChanged)
            binding.setSource(data)
            sources.add(binding)
        }
    }

    /**
     * Implementations read each binding's currentValue; sources that have not emitted yet hold
     * null.
     */
    protected abstract fun onSourcesChanged()
}
