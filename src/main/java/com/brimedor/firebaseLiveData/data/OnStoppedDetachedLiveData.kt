/*
 * A MutableLiveData in which observe only registers a lifecycle observer on the owner. That
 * lifecycle observer adds or removes the real observer with super as the owner starts and stops. A
 * map from each observer to its owner and lifecycle observer lets removeObserver undo both
 * registrations, and ON_DESTROY drops the map entry.
 */
package com.brimedor.firebaseLiveData.data

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.OnLifecycleEvent

// Observers are registered only while their owner is between ON_START and ON_STOP.
open class OnStoppedDetachedLiveData<T> : MutableLiveData<T>() {

    /**
     * Keyed by the observer, so each observer has one entry holding its owner and its lifecycle
     * observer.
     */
    private val observers = mutableMapOf<Observer<T>, Pair<LifecycleOwner, LifecycleObserver>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        val lifecycleObserver = OnStoppedLifecycleObserver(owner, observer)
        // The lifecycle library replays past events to a newly added observer. If the owner has
        // already started, ON_START fires at once and the observer is registered straight away.
        owner.lifecycle.addObserver(lifecycleObserver)
        observers[observer] = owner to lifecycleObserver
    }

    private fun observeLive(owner: LifecycleOwner, observer: Observer<T>) {
        super.observe(owner, observer)
    }

    override fun removeObserver(observer: Observer<T>) {
        try {
            super.removeObserver(observer)

            // Falls back to a null pair when the observer was never added through observe here. In
            // that case only super's removal runs.
            val (owner, observerObserver) = observers[observer] ?: (null to null)

            if (owner != null && observerObserver != null) {
                owner.lifecycle?.removeObserver(observerObserver)
            }
            observers.remove(observer)
        } catch (ignore: Throwable) {
        }
    }

    /**
     * Used on ON_STOP. Unlike removeObserver, it keeps the map entry and the lifecycle observer,
     * so a later ON_START registers the observer again.
     */
    private fun removeLive(observer: Observer<T>) {
        try {
            super.removeObserver(observer)
        } catch (ignore: Throwable) {
        }
    }

    inner class OnStoppedLifecycleObserver(private val lifecycleOwner: LifecycleOwner, private val observer: Observer<T>) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStarted() {
            observeLive(lifecycleOwner, observer)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStopped() {
            removeLive(observer)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyed() {
            // On destroy, the lifecycle observer unhooks itself from the owner and forgets its map
            // entry, so nothing for this observer is kept after that.
            lifecycleOwner.lifecycle.removeObserver(this)
            observers.remove(observer)
        }
    }
}
