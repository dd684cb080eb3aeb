/*
 * Returns a merging LiveData that watches one source and passes each source value, possibly null,
 * to a callback.
 */
package com.galmerex.util

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.data.livedata.SourceMergingLiveData

/**
 * Observes changes of given data with transformation
 */
fun <X, Y> observeChanges(source: LiveData<X>, func: (X?) -> Unit): MutableSingleLiveEvent<Y> {
    val newData = SourceMergingLiveData<Y>()

    newData.addSource(source) { x -> func(x) }

    return newData
}
