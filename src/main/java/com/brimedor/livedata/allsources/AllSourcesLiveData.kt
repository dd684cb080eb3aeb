package com.brimedor.livedata.allsources

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.combine.MultiSourceLiveData

/**
 * Posts true when every source holds a non-null value, false otherwise.
 */
class AllSourcesLiveData(
        vararg dataSource: LiveData<*>
) : MultiSourceLiveData<Any, Boolean>(*dataSource) {

    @Synchronized
    override fun onSourcesChanged() {
        // Any null source makes this post false; with no sources any() is false, so true is
        // posted.
        if (sources.any { it.currentValue == null }) {
            postValue(false)
            return
        }

        postValue(true)
    }
}
