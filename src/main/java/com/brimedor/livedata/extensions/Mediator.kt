/*
 * Internal mediator wrapping and null-safe LiveData lookup.
 */
package com.brimedor.livedata.extensions

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData

/**
 * Starts at null, then forwards every source value through postValue.
 */
internal fun <T> LiveData<T>.toMediator(): MediatorLiveData<T> {
    return MediatorLiveData<T>().also { mediator ->
        mediator.postValue(null)

        mediator.addSource(this) { value ->
            mediator.postValue(value)
        }
    }
}

/**
 * A null receiver gives an empty MutableLiveData instead of calling nonNullGetter.
 */
internal fun <T, R> T?.switchIfNotNull(nonNullGetter: (T) -> LiveData<R?>): LiveData<R?> {
    return this?.let(nonNullGetter) ?: MutableLiveData<R?>()
}
