package com.brimedor.livedata.mediator

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer

/**
 * Special mutable live data that sets the value on itself, but also on a delegate mediator live data.
 * All observers are added to the mediator
 */
open class DelegatingLiveData<ReturnType> : MutableLiveData<ReturnType>() {

    protected val mediator: MediatorLiveData<ReturnType> = MediatorLiveData()

    override fun setValue(value: ReturnType?) {
        super.setValue(value)
        // Observers are attached to the mediator, so the value must reach it too or they would
        // never be notified.
        mediator.value = value
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<ReturnType>) {
        // Observers never attach to this instance. The mediator's activation is what starts its
        // sources.
        return mediator.observe(owner, observer)
    }

    override fun hasObservers(): Boolean {
        return mediator.hasObservers()
    }

    override fun removeObservers(owner: LifecycleOwner) {
        mediator.removeObservers(owner)
    }

    override fun observeForever(observer: Observer<ReturnType>) {
        mediator.observeForever(observer)
    }

    override fun removeObserver(observer: Observer<ReturnType>) {
        mediator.removeObserver(observer)
    }

    override fun getValue(): ReturnType? {
        // Read from the mediator so callers see the same value as observers.
        return mediator.value
    }

    override fun hasActiveObservers(): Boolean {
        return mediator.hasActiveObservers()
    }
}
