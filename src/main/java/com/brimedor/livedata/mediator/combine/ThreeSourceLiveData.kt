/*
 * Combines three LiveData sources into one value by registering each through a SourceBinding on
 * the inherited mediator. When any source emits, its binding stores the value and calls onChanged,
 * which runs the combiner on all three latest values and posts the result. Sources can be swapped
 * later through the setters.
 */
package com.brimedor.livedata.mediator.combine

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.DelegatingLiveData
import com.brimedor.livedata.mediator.SourceBinding

/**
 * Given three live data, emits a new value when any of the sources are updated. Updates
 * to any of the sources notify the combiner callback with the most recent values
 * from all the sources.
 */
class ThreeSourceLiveData<FirstSourceType, SecondSourceType, ThirdSourceType, ReturnType> : DelegatingLiveData<ReturnType> {

    /**
     * Called on every emission from any source, so it may run before all three sources have
     * produced a value.
     */
    private val combiner: (t1: FirstSourceType, t2: SecondSourceType, t3: ThirdSourceType) -> ReturnType
    private val firstSource: SourceBinding<FirstSourceType, ReturnType>
    private val secondSource: SourceBinding<SecondSourceType, ReturnType>
    private val thirdSource: SourceBinding<ThirdSourceType, ReturnType>

    constructor(
            firstSourceData: LiveData<FirstSourceType>?,
            secondSourceData: LiveData<SecondSourceType>?,
            thirdSourceData: LiveData<ThirdSourceType>?,
            onChangedObserver: (t1: FirstSourceType, t2: SecondSourceType, t3: ThirdSourceType) -> ReturnType
    ) {
        this.combiner = onChangedObserver
        // The bindings must exist before the setters below run, because each setter writes into
        // one.
        firstSource = SourceBinding(mediator, ::onChanged)
        secondSource = SourceBinding(mediator, ::onChanged)
        thirdSource = SourceBinding(mediator, ::onChanged)

        // A null argument leaves that source unbound until its setter is called.
        firstSourceData?.let { setFirstSource(it) }
        secondSourceData?.let { setSecondSource(it) }
        thirdSourceData?.let { setThirdSource(it) }
    }

    /**
     * Passing the source already bound does nothing; a different source replaces the previous one
     * on the mediator.
     */
    fun setFirstSource(source: LiveData<FirstSourceType>) {
        firstSource.setSource(source)
    }

    fun setSecondSource(source: LiveData<SecondSourceType>) {
        secondSource.setSource(source)
    }

    fun setThirdSource(source: LiveData<ThirdSourceType>) {
        thirdSource.setSource(source)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onChanged() {
        // A source that has not emitted yet is passed as null despite the cast. postValue delivers
        // on the main thread, so several quick emissions may collapse into the last result.
        postValue(combiner(firstSource.currentValue as FirstSourceType, secondSource.currentValue as SecondSourceType, thirdSource.currentValue as ThirdSourceType))
    }

}
