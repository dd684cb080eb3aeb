/*
 * Loads a list page by page as it is read: each get checks the index against the loaded pages and
 * may queue a forward or backward load before returning the item. Subclasses supply loadPage, and
 * loads run one at a time on a single background thread in the order they were queued. Atomic
 * flags stop get from queuing another load in a direction while one is pending, and a fair lock
 * makes the check-and-queue step atomic.
 */
package com.brimedor.firebaseLiveData.data.list

import android.arch.lifecycle.MutableLiveData
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class BindablePagingList<T>(
    protected open val pageSize: Int,
    protected val twoWayPagingEnabled: Boolean
) :
    MutableBindableList<T>(), LiveObject {
    private val executor = Executors.newSingleThreadExecutor()
    private val lock = ReentrantLock(true)
    /**
     * Both counters change before each load, so forward pages run 0, 1, 2 and backward pages run
     * -1, -2.
     */
    private val forwardPageCounter = AtomicInteger(-1)
    private val backwardPageCounter = AtomicInteger(0)
    private val isLoading = AtomicBoolean(false)
    private val isLoadingPrevious = AtomicBoolean(false)
    private val emptyState = MutableLiveData<Boolean>()

    /** Whether every query of the list is empty, as the list's [com.brimedor.firebaseLiveData.data.list.listeners.EmptyStateTracker] reports it. */
    fun emptyState(): MutableLiveData<Boolean> = emptyState

    protected abstract fun loadPage(pageNumber: Int)

    protected open fun forwardPage() = forwardPageCounter

    protected open fun backwardPage() = backwardPageCounter

    protected open fun refresh() {
        //force the load previous job to not start
        isLoadingPrevious.set(true)
        //start again from the first page
        forwardPage().set(-1)
        // Resetting to -1 makes loadNextPage request page 0 again; the previous-load block is
        // lifted once this load is queued, not when it finishes.
        loadNextPage()
        //open load previous lock
        isLoadingPrevious.set(false)
    }

    override fun get(index: Int): T {
        maybeLoadNext(index)
        maybeLoadPrevious(index)
        return super.get(index)
    }

    protected fun maybeLoadNext(index: Int) = lock.withLock {
        if (shouldLoadNext(index)) {
            loadNextPage()
        }

    }

    protected fun loadNextPage() {
        // The flag is set on the calling thread before queuing, so a get that runs before the load
        // starts queues nothing more.
        isLoading.set(true)
        executor.execute {
            loadPage(forwardPage().incrementAndGet())
            isLoading.set(false)
        }
    }

    protected fun reloadCurrentPage() {
        isLoading.set(true)
        executor.execute {
            loadPage(forwardPage().get())
            isLoading.set(false)
        }
    }

    protected fun maybeLoadPrevious(index: Int) = lock.withLock {
        if (twoWayPagingEnabled && shouldLoadPrevious(index)) {
            loadPreviousPage()
        }
    }

    protected fun loadPreviousPage() {
        isLoadingPrevious.set(true)
        executor.execute {
            loadPage(backwardPage().decrementAndGet())
            isLoadingPrevious.set(false)
        }
    }

    protected open fun shouldLoadNext(index: Int) = !isLoading.get() && reachedPageEnd(index)

    /**
     * With pageSize 20 and forward page 3 the threshold is (3 - 1) * 20 = 40, so index 40 or above
     * queues page 4; at page 1 or lower the threshold is zero or negative, so any index qualifies.
     */
    protected open fun reachedPageEnd(index: Int) = index >= ((forwardPage().get() - 1) * pageSize)

    protected open fun shouldLoadPrevious(index: Int) = twoWayPagingEnabled && !isLoadingPrevious.get() && index < pageSize
}
