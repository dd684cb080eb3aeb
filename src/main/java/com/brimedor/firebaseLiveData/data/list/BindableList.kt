package com.brimedor.firebaseLiveData.data.list

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.OnLifecycleEvent
import com.brimedor.firebaseLiveData.adapter.ListChangeNotifier

/**
 * A [List] that exposes a [android.arch.lifecycle.LiveData] which emits when a item is added to the list
 */
interface BindableList<T> : List<T>, LifecycleObserver {
    val anyItemAdded: LiveData<Boolean>
    fun subscribe(
        lifecycleOwner: LifecycleOwner,
        listChangeNotifier: ListChangeNotifier
    )

    /**
     * Implementations register themselves as the owner's lifecycle observer in subscribe, so this
     * runs by itself when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unsubscribe()
    val isAnyItemAdded: LiveData<Boolean>
}
