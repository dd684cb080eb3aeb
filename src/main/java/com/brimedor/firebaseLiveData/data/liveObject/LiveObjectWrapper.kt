/*
 * Counts started lifecycles across every owner subscribed to it, and notifies its listeners only
 * on the first start and the last stop. An owner's ON_START and ON_STOP events move one shared
 * counter, so several screens can share one underlying source.
 */
package com.brimedor.firebaseLiveData.data.liveObject

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

open class LiveObjectWrapper: LifecycleObserver, LiveObject {
  private var startedLifecyclesCounter: Int = 0
  /**
   * A listener added while the count is already above zero gets no started() call until the count
   * next rises from zero.
   */
  private val lifecycleListeners = mutableListOf<StartStopListener>()

  fun subscribe(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  @Synchronized fun onStarted() {
    // The post-increment compares the old count, so only the 0 to 1 step notifies. For example,
    // two owners starting give counts 1 then 2 and a single started() call.
    if (startedLifecyclesCounter++ == 0) {
      lifecycleListeners.forEach { it.started() }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  @Synchronized fun onStopped() {
    // Listeners are notified when the count returns to zero, that is, when the last started owner
    // stops.
    --startedLifecyclesCounter
    if (startedLifecyclesCounter == 0) {
      lifecycleListeners.forEach { it.stopped() }
    }
  }

  fun addLifecycleListener(lifecycleListener: StartStopListener) {
    lifecycleListeners.add(lifecycleListener)
  }

  fun removeLifecycleListener(lifecycleListener: StartStopListener) {
    lifecycleListeners.remove(lifecycleListener)
  }

  interface StartStopListener {
    fun started()
    fun stopped()
  }
}
