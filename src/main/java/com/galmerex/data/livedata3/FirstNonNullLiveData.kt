package com.galmerex.data.livedata3

import android.arch.lifecycle.LiveData
import com.brimedor.livedata.mediator.combine.MultiSourceLiveData

/**
 * Emits the value of the first source that currently holds a non-null value, or null if none does.
 */
class FirstNonNullLiveData<Type>(vararg dataSource: LiveData<Type>) : MultiSourceLiveData<Type, Type>(*dataSource) {
    /**
     * Sources are checked in constructor order, so earlier ones take priority; for values (null,
     * 5, 7) it emits 5.
     */
    @Synchronized
    override fun onSourcesChanged() {
        sources.forEach {
            val value = it.currentValue as Type?
            if (value != null) {
                postValue(value)
                return
            }
        }

        postValue(null)
    }
}
