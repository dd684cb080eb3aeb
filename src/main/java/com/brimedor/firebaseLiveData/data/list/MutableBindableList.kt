/*
 * Keeps a delegate list and reports each change to a ListChangeNotifier, applying both on the main
 * thread when a write comes from another thread. Single adds at neighbouring positions are
 * gathered in a buffer and inserted as one range 500 ms after the batch starts, and other writes
 * commit that buffer first. A fair two-permit semaphore orders this: a pending batch and an add in
 * progress each hold one permit, other writes take both, and dispatchAction returns them once the
 * change has run. subscribe ties the notifier to a lifecycle; on ON_DESTROY the notifier is
 * dropped and the list cleared.
 */
package com.brimedor.firebaseLiveData.data.list

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.os.Handler
import android.os.Looper
import com.brimedor.firebaseLiveData.adapter.ListChangeNotifier
import java.util.LinkedList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * A [MutableList] that exposes a [android.arch.lifecycle.LiveData] which emits when a item is added to the list
 *
 * @param delegateList A list of data to back this. Default = [java.util.LinkedList]
 */
open class MutableBindableList<T>(
    private val delegateList: MutableList<T> = LinkedList()
) : MutableList<T> by delegateList, BindableList<T> {
    /**
     * Counts only committed items; buffered adds are not included until flushed.
     */
    override val size
        get() = delegateList.size

    private var listChangeNotifier: ListChangeNotifier? = null
    private var lifecycleOwner: LifecycleOwner? = null

    final override val isAnyItemAdded: MutableLiveData<Boolean> by lazy {
        val liveData = MutableLiveData<Boolean>()
        liveData.value = false
        liveData
    }
    final override val anyItemAdded = MutableLiveData<Boolean>()

    //a single add holds one permit, a write holds both
    private val permits = Semaphore(2, true)

    override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
        this.listChangeNotifier = listChangeNotifier
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unsubscribe() {
        lifecycleOwner = null
        listChangeNotifier = null

        // lifecycleOwner is already null, so isDestroyed is false and this clear, running on the
        // scheduler thread, is posted to the main thread; with no notifier, no removal is
        // reported.
        scheduler.schedule({ clear() }, 0, TimeUnit.MILLISECONDS)
    }

    /**
     * Appends after buffered items too, so consecutive appends extend the current batch.
     */
    override fun add(element: T) = add(size + bulkAddBuffer.size, element).let { true }

    private val bulkAddBuffer = LinkedList<T>()
    private var pendingInsertIndex: Int? = null
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    //0.5 second debounce
    private val bulkAddFlusher = object : Runnable {
        // The flush fires 500 ms after the batch started, not after the latest add; while
        // canFlushBulkAdd is false it retries every 500 ms.
        override fun run() {
            if (canFlushBulkAdd()) {
                flushBulkAdd()
            } else {
                scheduler.schedule(this, 500, TimeUnit.MILLISECONDS)
            }
        }
    }

    //do we have adds ready to publish
    protected open fun canFlushBulkAdd() = true

    protected fun flushBulkAdd() {
        // Takes the one permit a pending batch leaves free, so no add can join the batch during
        // the commit; with no batch, a permit remains available and is returned.
        permits.acquire(1)
        if (hasPendingBulkAdd()) {
            commitBulkAdd()
        } else {
            permits.release(1)
        }
    }

    private fun hasPendingBulkAdd() = permits.availablePermits() == 0 && pendingInsertIndex != null && bulkAddBuffer.isNotEmpty()

    /**
     * cleanup empties the buffer only after main has reported its size, and dispatchAction then
     * returns both the flush's and the batch's permits.
     */
    private fun commitBulkAdd() {
        dispatchAction(
            {
                delegateList.addAll(pendingInsertIndex!!, bulkAddBuffer)
            },
            {
                isAnyItemAdded.postValue(true)
                listChangeNotifier?.notifyItemRangeInserted(pendingInsertIndex!!, bulkAddBuffer.size)
            },
            { clearBulkAdding() })
    }

    private fun clearBulkAdding() {
        pendingInsertIndex = null
        bulkAddBuffer.clear()
    }

    /**
     * Example: add(5, a) with no batch starts one at 5; add(6, b) and add(5, c) fall in 5..6 then
     * 5..7, giving buffer [c, a, b]; add(9, d) is outside 5..8, so the batch is committed and the
     * call retried, starting a new batch at 9.
     */
    override fun add(index: Int, element: T) {
        permits.acquire(1)
        pendingInsertIndex?.let {
            if (isInBulkRange(index)) {
                bufferBulkAdd(index, element)
            } else {
                permits.release(1)
                flushBulkAdd()
                add(index, element)
                return
            }
        } ?: startBulkAdd(index, element)
        permits.release(1)
    }

    private fun startBulkAdd(index: Int, element: T) {
        // This extra permit stays with the batch until its commit, leaving one free for later
        // adds.
        permits.acquire(1)
        pendingInsertIndex = index
        bulkAddBuffer.add(element)
        scheduler.schedule(bulkAddFlusher, 500, TimeUnit.MILLISECONDS)
    }

    private fun isInBulkRange(index: Int) = index >= pendingInsertIndex!! && index <= pendingInsertIndex!! + bulkAddBuffer.size

    private fun bufferBulkAdd(index: Int, element: T) {
        val bufferIndex = index - pendingInsertIndex!!
        bulkAddBuffer.add(bufferIndex, element)
    }

    /**
     * The index counts buffered items because acquireWriteLock commits them before the insert.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(size + bulkAddBuffer.size, elements)

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        acquireWriteLock()
        dispatchAction(
            { delegateList.addAll(index, elements) },
            {
                isAnyItemAdded.postValue(true)
                listChangeNotifier?.notifyItemRangeInserted(index, elements.size)
            })
        return true
    }

    override fun clear() {
        if (!isEmpty()) {
            acquireWriteLock()
            val count = size
            dispatchAction(
                { delegateList.clear() },
                { listChangeNotifier?.notifyItemRangeRemoved(0, count) })
        }
    }

    /**
     * The batch is committed first so this write sees its items in place; acquire(2) then waits
     * until that commit, possibly posted to the main thread, returns its permits.
     */
    private fun acquireWriteLock() {
        if (bulkAddBuffer.isNotEmpty()) {
            flushBulkAdd()
        }
        permits.acquire(2)
    }

    override fun remove(element: T): Boolean {
        var result = false
        acquireWriteLock()
        val indexOf = delegateList.indexOf(element)
        if (indexOf >= 0) {
            result = true
            dispatchAction(
                { delegateList.remove(element) },
                { listChangeNotifier?.notifyItemRemoved(indexOf) })
        } else {
            permits.release(2)
        }
        return result
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        if (elements.isEmpty()) return false
        acquireWriteLock()
        // The removed range is reported as starting at the first given element's position and as
        // long as elements.
        val indexOf = delegateList.indexOf(elements.first())
        dispatchAction(
            { delegateList.removeAll(elements) },
            { listChangeNotifier?.notifyItemRangeRemoved(indexOf, elements.size) })
        return true
    }

    override fun removeAt(index: Int): T {
        acquireWriteLock()
        val item = delegateList[index]
        dispatchAction(
            { delegateList.removeAt(index) },
            { listChangeNotifier?.notifyItemRemoved(index) })
        return item
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        var changed = false
        // Iterates a copy; each removal goes through remove, taking the lock and sending its own
        // notification.
        delegateList.toList().forEach { if (!elements.contains(it) && remove(it)) changed = true }
        return changed
    }

    override fun set(index: Int, element: T): T {
        acquireWriteLock()
        val item = delegateList[index]
        dispatchAction(
            { delegateList[index] = element },
            { listChangeNotifier?.notifyItemChanged(index, element) })
        return item
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableBindableList<T> {
        acquireWriteLock()
        // toIndex is clamped to size, and the result wraps the delegate's subList with no
        // subscriber of its own.
        val result = MutableBindableList(delegateList.subList(fromIndex, if (toIndex >= size) size else toIndex))
        permits.release(2)
        return result
    }

    private fun dispatchAction(listAction: () -> Unit, main: () -> Unit, cleanup: (() -> Unit)? = null) {
        // Off the main thread the change is posted to it; on the main thread, or once destroyed,
        // it runs inline. The caller must hold both permits, returned after cleanup in either
        // path, and main is skipped once destroyed.
        if (!isDestroyed() && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                listAction()
                if (!isDestroyed()) {
                    main()
                }
                cleanup?.invoke()
                permits.release(2)
            }
        } else {
            listAction()
            if (!isDestroyed()) {
                main()
            }
            cleanup?.invoke()
            permits.release(2)
        }
    }


    /**
     * False when no owner is subscribed, since a null state is not DESTROYED.
     */
    private fun isDestroyed() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED

}
