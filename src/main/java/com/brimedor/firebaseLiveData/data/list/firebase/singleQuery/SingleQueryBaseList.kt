/*
 * Feeds the list from one child listener on one query. startQuery refreshes and then attaches the
 * listener, and clear detaches it before the base clear runs. In descending order, bulk adds flush
 * only once the listener reports loaded.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.singleQuery

import com.brimedor.firebaseLiveData.data.list.firebase.BaseChildQueryPagingList

abstract class SingleQueryBaseList<T>(pageSize: Int = 0, protected open val descendantOrder: Boolean = false) : BaseChildQueryPagingList<T>(
        pageSize,
        descendantOrder = descendantOrder) {

    /**
     * The listener is lazy, so it is created on first use, normally in startQuery after the query
     * is set.
     */
    protected open val childEventListener: SingleQueryChildEventListener by lazy {
        SingleQueryChildEventListener()
    }

    override fun startQuery() {
        refresh()
        query?.addChildEventListener(childEventListener)
    }

    /**
     * The listener captures the value of query at the moment it is created, with page index 0.
     */
    protected open inner class SingleQueryChildEventListener : ChildListener(query, 0)

    override fun canFlushBulkAdd() = when {
        descendantOrder -> childEventListener.loaded
        else -> super.canFlushBulkAdd()
    }

    override fun clear() = runLocked {
        query?.removeEventListener(childEventListener)
        super.clear()
    }
}
