/*
 * Shorthand wrappers for Transformations.map and for building a ClearableLiveData.
 */
package com.brimedor.livedata.extensions

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Transformations
import com.brimedor.livedata.clearable.ClearableLiveData

fun <T, Y> LiveData<T>.map(transformation: (T) -> Y): LiveData<Y> {
    return Transformations.map(this, transformation)
}

/**
 * The result holds null while shouldClearSource is true.
 */
fun <T> LiveData<T>.clearWhen(shouldClearSource: LiveData<Boolean>): ClearableLiveData<T> {
    return ClearableLiveData(this, shouldClearSource)
}
