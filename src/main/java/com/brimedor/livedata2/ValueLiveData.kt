/*
 * MutableLiveData that holds initialData from construction; init uses setValue, so create it on
 * the main thread.
 */
package com.brimedor.livedata2

import android.arch.lifecycle.MutableLiveData

class ValueLiveData<T>(initialData: T) : MutableLiveData<T>() {
    init {
        value = initialData
    }
}
