/*
 * Drives a paged list from one Firebase query: load stores the query and item factory, subscribe
 * marks the list as observed, and startQuery runs once both have happened, whichever comes second.
 * The started flag stops a second start until clear resets it, so a new load can start the query
 * again. runLocked serialises list changes through one fair lock that subclasses' listeners also
 * use.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.brimedor.firebaseLiveData.adapter.ListChangeNotifier
import com.brimedor.firebaseLiveData.data.list.BindablePagingList
import com.brimedor.firebaseLiveData.data.list.listeners.EmptyStateTracker
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import java.util.concurrent.locks.ReentrantLock

abstract class BaseQueryPagingList<T>(
    override val pageSize: Int,
    twoWayPagingEnabled: Boolean
) : BindablePagingList<T>(pageSize, twoWayPagingEnabled) {

    protected var query: Query? = null

    /**
     * True from startQuery until the next clear.
     */
    private var started = false

    protected var subscribed = false

    /**
     * Set by load; createItem called before any load fails because this lateinit is still unset.
     */
    private lateinit var itemCreator: (snapshot: DataSnapshot) -> T

    protected val emptyTracker = EmptyStateTracker(emptyState())

    /**
     * Fair, so waiting threads get the lock in arrival order; reentrant, so nested runLocked calls
     * on one thread don't block.
     */
    private val lock = ReentrantLock(true)

    @Synchronized
    open fun load(query: Query, itemCreator: (snapshot: DataSnapshot) -> T) {
        // Clearing under the lock keeps it from interleaving with listener updates, and it also
        // resets started so the new query can start.
        runLocked { clear() }
        this.query = query
        emptyTracker.addQuery(query)
        this@BaseQueryPagingList.itemCreator = itemCreator
        // Example: subscribe first with no query does nothing, then load with subscribed already
        // true starts the query here.
        if (subscribed && !started) {
            started = true
            startQuery()
        }
    }

    abstract fun startQuery()

    @Synchronized
    override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
        super.subscribe(lifecycleOwner, listChangeNotifier)
        subscribed = true
        if (query != null && !started) {
            started = true
            startQuery()
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Synchronized
    override fun unsubscribe() {
        // started is left unchanged, so a later subscribe won't restart the query unless a load or
        // clear comes between.
        subscribed = false
        super.unsubscribe()
    }

    override fun clear() {
        started = false
        emptyTracker.removeAllListeners()
        super.clear()
    }

    /**
     * Open so subclasses can return null to skip a snapshot.
     */
    protected open fun createItem(snapshot: DataSnapshot): T? = itemCreator(snapshot)

    protected fun runLocked(action: () -> Unit) {
        lock.lock()
        try {
            action()
        } finally {
            lock.unlock()
        }
    }
}
