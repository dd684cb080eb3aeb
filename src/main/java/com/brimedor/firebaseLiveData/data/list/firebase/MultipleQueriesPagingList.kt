/*
 * Base for paging lists fed by several queries, sharing the same fair-lock helper and an
 * EmptyStateTracker that reports empty only while every added query is empty. addQuery here only
 * registers the query with the tracker; its itemCreator is not used at this level.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import android.arch.lifecycle.LifecycleObserver
import com.brimedor.firebaseLiveData.data.list.BindablePagingList
import com.brimedor.firebaseLiveData.data.list.listeners.EmptyStateTracker
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import java.util.concurrent.locks.ReentrantLock

abstract class MultipleQueriesPagingList<T>(
    pageSize: Int,
    twoWayPagingEnabled: Boolean
) : BindablePagingList<T>(pageSize, twoWayPagingEnabled), LifecycleObserver {

    private val lock = ReentrantLock(true)

    private val emptyTracker = EmptyStateTracker(emptyState())

    protected fun runLocked(action: () -> Unit) {
        lock.lock()
        try {
            action()
        } finally {
            lock.unlock()
        }
    }

    open fun addQuery(query: Query, itemCreator: (snapshot: DataSnapshot) -> T?) {
        emptyTracker.addQuery(query)
    }

    override fun clear() {
        super.clear()
        // Every emptiness listener is detached after the list is cleared, so queries added later
        // start from a fresh tracker state.
        emptyTracker.removeAllListeners()
    }
}
