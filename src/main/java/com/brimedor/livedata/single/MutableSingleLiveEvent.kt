/*
 * Makes setValue, postValue and call public so outside code can fire the event.
 */
package com.brimedor.livedata.single

open class MutableSingleLiveEvent<T> : SingleLiveEvent<T>() {
    public override fun postValue(value: T?) {
        super.postValue(value)
    }

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

    public override fun call() {
        super.call()
    }
}
