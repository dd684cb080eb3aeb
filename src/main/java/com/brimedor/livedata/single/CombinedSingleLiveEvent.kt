/*
 * Merges several SingleLiveEvent sources into one LiveData. Each observe, observeForever or remove
 * call acts on this instance and is repeated on every event in the set, so one observer hears all
 * sources.
 */
package com.brimedor.livedata.single

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

class CombinedSingleLiveEvent<T>(vararg events: SingleLiveEvent<T>) : LiveData<T>() {

    /**
     * A hash set, so passing the same event twice keeps one copy.
     */
    private val events: MutableSet<SingleLiveEvent<T>> = events.toHashSet()

    fun addEvent(event: SingleLiveEvent<T>) {
        // Observers registered earlier are not attached to an event added later.
        this.events.add(event)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        super.observe(owner, observer)
        events.forEach { it.observe(owner, observer) }
    }

    override fun observeForever(observer: Observer<T>) {
        super.observeForever(observer)
        events.forEach { it.observeForever(observer) }
    }

    override fun removeObserver(observer: Observer<T>) {
        super.removeObserver(observer)
        events.forEach { it.removeObserver(observer) }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)
        events.forEach { it.removeObservers(owner) }
    }
}
