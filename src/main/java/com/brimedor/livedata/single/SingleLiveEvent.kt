/*
 * A LiveData that delivers each set or posted value at most once. Setting or posting raises a
 * shared pending flag, and each owner-bound observer is wrapped so it forwards a change only if it
 * atomically clears that flag.
 */
package com.brimedor.livedata.single

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.util.Log

import java.util.concurrent.atomic.AtomicBoolean

abstract class SingleLiveEvent<T> : LiveData<T>() {

    private val pending = AtomicBoolean(false)

    /**
     * Maps each observer given to observe to its wrapper.
     */
    private val wrappers = HashMap<Observer<T>, Observer<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        val wrapper = object : Observer<T> {
            override fun onChanged(t: T?) {
                // The first wrapper dispatched clears the flag, so other observers and
                // redeliveries on reactivation are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    // Owner-bound observers are registered through a wrapper: removing the original removes that wrapper
    override fun removeObserver(observer: Observer<T>) {
        super.removeObserver(wrappers.remove(observer) ?: observer)
        // Drops the map entry when a wrapper itself was passed.
        wrappers.values.remove(observer)
    }

    protected override fun postValue(value: T?) {
        // The flag is raised before delegating so the wrapper's check sees it at dispatch.
        pending.set(true)
        super.postValue(value)
    }

    protected override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    protected open fun call() {
        // Fires observers with a null value.
        postValue(null)
    }
}
