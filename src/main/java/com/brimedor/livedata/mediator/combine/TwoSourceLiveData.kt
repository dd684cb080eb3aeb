package com.brimedor.livedata.mediator.combine

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.DelegatingLiveData
import com.brimedor.livedata.mediator.SourceBinding

/**
 * Given two live data, emits a new value when either of the two sources
 * emits a new value. Sources that have not been set yet are passed to the
 * combiner as null; without a combiner the resulting value is null.
 */
open class TwoSourceLiveData<FirstSourceType, SecondSourceType, ReturnType> : DelegatingLiveData<ReturnType> {

    private val combiner: ((t1: FirstSourceType, t2: SecondSourceType) -> ReturnType)?
    protected val firstSource: SourceBinding<FirstSourceType, ReturnType>
    protected val secondSource: SourceBinding<SecondSourceType, ReturnType>

    constructor(
            firstSourceData: LiveData<FirstSourceType>?,
            secondSourceData: LiveData<SecondSourceType>?,
            onChangedObserver: ((t1: FirstSourceType, t2: SecondSourceType) -> ReturnType)?
    ) {
        this.combiner = onChangedObserver
        // Both bindings feed the same mediator, so either source emitting triggers one
        // recomputation with the latest value of each.
        firstSource = SourceBinding(mediator, ::onChanged)
        secondSource = SourceBinding(mediator, ::onChanged)
        firstSourceData?.let { setFirstSource(it) }
        secondSourceData?.let { setSecondSource(it) }
    }

    /**
     * Passing null unbinds the current source, but its last value stays in currentValue.
     */
    fun setFirstSource(data: LiveData<FirstSourceType>?) {
        firstSource.setSource(data)
    }

    fun setSecondSource(data: LiveData<SecondSourceType>?) {
        secondSource.setSource(data)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun onChanged() {
        // Without a combiner the posted value is null. Unset sources reach the combiner as null.
        postValue(combiner?.invoke(firstSource.currentValue as FirstSourceType, secondSource.currentValue as SecondSourceType))
    }

}
