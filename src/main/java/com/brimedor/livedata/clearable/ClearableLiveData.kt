/*
 * Mirrors a source, but detaches it and posts null while a Boolean flag source is true.
 */
package com.brimedor.livedata.clearable

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.combine.TwoSourceLiveData

class ClearableLiveData<Type> (
        firstSourceData: LiveData<Type>? = null,
        shouldClearFirstSource: LiveData<Boolean>? = null
) : TwoSourceLiveData<Type, Boolean, Type>(firstSourceData, shouldClearFirstSource, null) {

    /**
     * Kept so that the source can be reattached after a clear.
     */
    private val source: LiveData<Type>? = firstSourceData

    override fun onChanged() {
        // A null or false flag counts as not cleared.
        if (secondSource.currentValue == true) {
            firstSource.setSource(null)
            postValue(null)

            return
        }

        firstSource.setSource(source)
        postValue(firstSource.currentValue)
    }
}
