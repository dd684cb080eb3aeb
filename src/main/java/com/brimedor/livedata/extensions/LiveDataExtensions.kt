/*
 * Boolean and equality helpers built on map and the combining LiveData classes.
 */
package com.brimedor.livedata.extensions

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata.allsources.AllSourcesLiveData
import com.brimedor.livedata.booleanlogic.AndLiveData
import com.brimedor.livedata.booleanlogic.OrLiveData

fun allOf(
        vararg dataSource: LiveData<*>
) = AllSourcesLiveData(*dataSource)

fun LiveData<Boolean>?.negate(): LiveData<Boolean?> {
    // A null receiver yields an empty MutableLiveData, and a null value stays null.
    return this?.map { it?.not() } ?: MutableLiveData()
}

fun LiveData<Boolean>.filterTrue(): LiveData<Boolean> {
    // Only false maps to false; true and null both map to true.
    return this.map { it != false }
}

fun LiveData<Boolean>.or(data: LiveData<Boolean>): LiveData<Boolean> {
    return OrLiveData(this, data)
}

fun LiveData<Boolean>.and(data: LiveData<Boolean>): LiveData<Boolean> {
    return AndLiveData(this, data)
}

/**
 * Compares each value with ==, so a null value equals only a null argument.
 */
infix fun <T> LiveData<T>.equalTo(value: T): LiveData<Boolean> = this.map { source ->
    source == value
}
