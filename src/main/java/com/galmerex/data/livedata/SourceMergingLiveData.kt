/*
 * A single-event LiveData that relays changes from several source LiveData objects, each to its
 * own observer. Sources are kept in a map and observed forever only while this LiveData has active
 * observers. They are registered in onActive and removed in onInactive, so no source stays
 * observed while nobody watches.
 */
package com.galmerex.data.livedata

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer

import com.brimedor.livedata.single.MutableSingleLiveEvent

import java.util.HashMap

open class SourceMergingLiveData<T> :
        MutableSingleLiveEvent<T>() {
    private val sources: HashMap<LiveData<*>, SourceObserver<*>> = HashMap (1)

    fun <S> addSource(
            sourceData: LiveData<S>,
            onChanged: Observer<S>
    ) {
        val sourceObserver = SourceObserver(
                sourceData,
                onChanged
        )
        val existing = sources.get(
                sourceData
        )
        // Adding a source again with a different observer is rejected, while adding the same pair
        // again does nothing.
        if (existing != null && existing.observer !== onChanged) {
            throw IllegalArgumentException(
                    "This source was already added with the"
                    + " different observer")
        }
        if (existing != null) {
            return
        }
        sources.put(
                sourceData,
                sourceObserver
        )
        // If observers are already active, onActive will not run again, so the new source has to
        // be registered now.
        if (hasActiveObservers()) {
            sourceObserver.register()
        }
    }

    override fun onActive() {
        for (entry in sources.entries) {
            entry.value.register()
        }
    }

    override fun onInactive() {
        for (entry in sources.entries) {
            entry.value.unregister()
        }
    }

    private class SourceObserver<V> constructor(
            private val source: LiveData<V>,
            val observer: Observer<V>
    ) : Observer<V> {

        /**
         * Starts as null, so a first source value of null is never forwarded.
         */
        private var lastValue: Any? = null

        fun register() {
            source.observeForever(this)
        }

        fun unregister() {
            source.removeObserver(this)
        }

        // Forwards only when the source value differs from the last forwarded one
        override fun onChanged(value: V?) {
            if (lastValue != source.value) {
                lastValue = source.value
                observer.onChanged(value)
            }
        }
    }
}
