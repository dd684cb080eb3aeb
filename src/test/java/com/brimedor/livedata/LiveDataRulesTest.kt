/*
 * Exercises the LiveData helpers on plain MutableLiveData sources: single-shot events and their
 * combined form, the boolean operators, combining, fallback and clearing, and posting through a
 * delegating LiveData. Observers either use an owner that is already resumed or go through
 * latest(). That helper keeps the last delivered value and idles the main looper before each read,
 * so posted updates are counted.
 */
package com.brimedor.livedata

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LifecycleRegistry
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.os.Looper
import com.brimedor.livedata.extensions.allOf
import com.brimedor.livedata.extensions.and
import com.brimedor.livedata.extensions.clearWhen
import com.brimedor.livedata.extensions.combine
import com.brimedor.livedata.extensions.firstNonNull
import com.brimedor.livedata.extensions.or
import com.brimedor.livedata.mediator.DelegatingLiveData
import com.brimedor.livedata.single.CombinedSingleLiveEvent
import com.brimedor.livedata.single.MutableSingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataRulesTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Observes forever and never removes the observer; the returned reader yields null until a
     * value arrives.
     */
    private fun <T> LiveData<T>.latest(): () -> T? {
        var last: T? = null
        observeForever(Observer { last = it })
        return { shadowOf(Looper.getMainLooper()).idle(); last }
    }

    @Test
    fun singleLiveEventCalledIsDeliveredOnce() {
        val event = MutableSingleLiveEvent<Void>()
        var first = 0
        var second = 0

        event.observe(owner, Observer { first++ })
        event.call()
        shadowOf(Looper.getMainLooper()).idle()
        // Added after the call was delivered, so any replay of the stored event would raise second
        // to 1.
        event.observe(owner, Observer { second++ })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, first)
        assertEquals(0, second)
    }

    @Test
    fun anObserverRemovedFromACombinedEventGetsNoMoreEvents() {
        val event = MutableSingleLiveEvent<Void>()
        val combined = CombinedSingleLiveEvent(event)
        var seen = 0
        val observer = Observer<Void> { seen++ }

        combined.observe(owner, observer)
        // Removed before the event fires, so the combined event must not deliver to it.
        combined.removeObserver(observer)
        event.call()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, seen)
    }

    @Test
    fun booleanOperatorsAndAllOf() {
        val a = MutableLiveData<Boolean>()
        val b = MutableLiveData<Boolean>()
        val both = a.and(b).latest()
        val either = a.or(b).latest()
        val all = allOf(a, b).latest()

        // With b still unset, and is false, or is true and allOf is false.
        a.value = true
        assertEquals(listOf(false, true, false), listOf(both(), either(), all()))
        // Now both sources hold a value: allOf turns true even though b is false, while and stays
        // false.
        b.value = false
        assertEquals(listOf(false, true, true), listOf(both(), either(), all()))
        b.value = true
        assertEquals(listOf(true, true, true), listOf(both(), either(), all()))
    }

    @Test
    fun combineFirstNonNullAndClearWhen() {
        val price = MutableLiveData<Float>()
        val amount = MutableLiveData<Int>()
        val fallback = MutableLiveData<Float>()
        val clear = MutableLiveData<Boolean>()
        // Yields null until both inputs are set; once they are, 2.5 × 4 = 10.
        val total = price.combine(amount) { p, n -> if (p == null || n == null) null else p * n }.latest()
        // Shows the fallback 1 while price is unset, then price's 2.5 once it is set.
        val shown = firstNonNull(price, fallback).latest()
        // Follows price, but reads null while clear is true and returns to 2.5 once clear is false
        // again.
        val cleared = price.clearWhen(clear).latest()

        fallback.value = 1f
        assertEquals(1f, shown())
        price.value = 2.5f
        amount.value = 4
        assertEquals(10f, total())
        assertEquals(2.5f, shown())
        assertEquals(2.5f, cleared())
        clear.value = true
        assertEquals(null, cleared())
        clear.value = false
        assertEquals(2.5f, cleared())
    }

    @Test
    fun aPostedValueReachesDelegatingObserversOnce() {
        val delegating = DelegatingLiveData<Int>()
        val seen = mutableListOf<Int?>()
        delegating.observeForever(Observer { seen += it })

        // Posted, so it only arrives once the main looper runs; seen must then hold it exactly
        // once.
        delegating.postValue(7)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(7), seen)
    }
}
