/*
 * Pages a query-backed list by giving each page its own query and value listener, then merging
 * every page's children into one flat list through the differ. Queries and listeners sit at
 * matching internal slots, and queryCounts holds how many items each query last contributed, so a
 * page's offset is the sum of the counts ahead of it. Every snapshot is stored under runLocked,
 * and the empty-page counters and the all-reported check decide whether neighbouring pages may
 * load.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.valueQuery

import com.brimedor.firebaseLiveData.data.list.diff.SnapshotListDiffer
import com.brimedor.firebaseLiveData.data.list.firebase.BaseQueryPagingList
import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.brimedor.firebaseLiveData.util.insertPadded
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import java.security.InvalidParameterException
import java.util.LinkedList

abstract class BaseQueryValuePagingList<T>(
    override val pageSize: Int,
    private val sorter: Comparator<DataSnapshot>?,
    twoWayPagingEnabled: Boolean,
    private val maxEmptyPages: Int?
) : BaseQueryPagingList<T>(
    pageSize,
    twoWayPagingEnabled
) {
    /**
     * Consecutive empty reports from the query in slot 0, or from any other slot for the backward
     * count; a non-empty report resets it to 0.
     */
    private var forwardEmptyCount = 0
    private var backwardEmptyCount = 0

    /**
     * Indexed by internal slot, kept in step with queryListeners; slots may hold null.
     */
    private val queries = LinkedList<Query?>()
    /**
     * An entry appears only after a query's first value report.
     */
    private val queryCounts = mutableMapOf<Query, Int>()
    private val queryListeners = mutableListOf<QueryListener?>()

    /**
     * Created on first use, not during construction.
     */
    private val lazyUpdater = lazy { SnapshotListDiffer(this@BaseQueryValuePagingList, this::createItem) }
    private val updater
        get() = lazyUpdater.value

    override fun clear() {
        runLocked {
            // Listeners are detached before the lists are emptied, since a query's listener is
            // found only by its matching index.
            queries.forEachIndexed { index, query ->
                queryListeners[index]?.let { listener -> query?.removeEventListener(listener) }
            }
            queries.clear()
            queryListeners.clear()
            queryCounts.clear()
            backwardOffset = 0
            forwardEmptyCount = 0
            backwardEmptyCount = 0
            updater.clear()
            super.clear()
        }
    }

    open protected fun createListener(query: Query) = QueryListener(query)

    fun attachQuery(query: Query, position: Int) {
        runLocked {
            // Map the caller's page position to a slot before both lists are inserted into, so
            // query and listener share one index.
            val absPosition = toInternalPosition(position)
            val listener = createListener(query)
            queries.insertPadded(absPosition, query)
            queryListeners.insertPadded(absPosition, listener)
            query.addValueEventListener(listener)
        }
    }

    // Shift applied to page positions once backward pages have been attached
    private var backwardOffset = 0
    /**
     * Two-way example starting from offset 0: position 0 goes to slot 0; position -1 goes to slot
     * 0 and the offset becomes 1; position 1 then maps to 2.
     */
    private fun toInternalPosition(position: Int): Int {
        return if (twoWayPagingEnabled) {
            when  {
                // The offset grows only after the slot is resolved, so the new backward page is
                // always placed at slot 0.
                position < 0 -> resolveBackwardPosition(position).also { backwardOffset++ }
                else -> position + backwardOffset
            }
        } else
            if (position < 0) throw InvalidParameterException("Negative positions for queries are not supported when two way paging is disabled")
            else position
    }

    private fun resolveBackwardPosition(pos: Int): Int {
        // Only the next page before the earliest one is accepted: with offset 1, -2 gives 0, -1
        // gives 0 and -3 throws.
        return if (pos == -1 * (backwardOffset + 1)) {
            0
        } else if (pos < -1 * (backwardOffset + 1)) throw IllegalArgumentException("Gaps in paging for backward paging are not supported")
        else pos + backwardOffset
    }

    /**
     * Example: counts 3 and 5 for the first two queries give 8 for the third; queries that have
     * not reported add nothing.
     */
    private fun countItemsBefore(query: Query) :Int {
        var counter = 0
        for (q in queries) {
            // Counting stops at the query itself, so only earlier slots are summed.
            if (query == q) break
            queryCounts[q]?.let { count -> counter += count }
        }
        return counter
    }

    private fun storeQueryResults(query: Query, results: List<DataSnapshot>) {
        val itemsBefore = countItemsBefore(query)
        val  currentCount = queryCounts[query] ?: 0
        // On the first report currentCount is 0, so the results are added at the page's offset;
        // later reports swap that page's old block, and the differ's returned count is kept for
        // the offsets of later pages.
        val newCount = updater.replaceRange(results, itemsBefore, currentCount)

        queryCounts[query] = newCount
    }

    private fun updateEmptyCount(query: Query, size: Int) {
        maxEmptyPages?.let { max ->
            if (queries.indexOf(query) == 0) {
                trackForwardEmpty(size, max)
            } else {
                trackBackwardEmpty(size, max)
            }
        }
    }

    private fun trackForwardEmpty(size: Int, max: Int) {
        if (size == 0) {
            forwardEmptyCount++
        } else {
            forwardEmptyCount = 0
        }
    }

    private fun trackBackwardEmpty(size: Int, max: Int) {
        if (size == 0) {
            backwardEmptyCount++
        } else {
            backwardEmptyCount = 0
        }
    }

    /**
     * True once every attached listener has reported, e.g. three listeners with two counts gives
     * false.
     */
    private fun allQueriesReported() = queryListeners.size == queryCounts.size

    /**
     * With maxEmptyPages 0, one empty report makes the count 1, which exceeds 0 and stops paging
     * this way.
     */
    override fun shouldLoadNext(position: Int) = allQueriesReported()
            && (maxEmptyPages == null || backwardEmptyCount <= maxEmptyPages)
            && super.shouldLoadNext(position)

    override fun shouldLoadPrevious(position: Int) = allQueriesReported()
            && (maxEmptyPages == null || forwardEmptyCount <= maxEmptyPages)
            && super.shouldLoadPrevious(position)

    protected open inner class QueryListener(val query: Query) : AsyncValueEventListener() {
        override fun valueChanged(dataSnapshot: DataSnapshot) {
            runLocked {

                // Read, store and count happen in one locked block so offsets and counters change
                // together.
                val newValues = getChildItems(dataSnapshot)
                storeQueryResults(query, newValues)
                updateEmptyCount(query, newValues.size)
            }
        }

        private fun getChildItems(dataSnapshot: DataSnapshot): List<DataSnapshot> {
            // Sorted copy when a sorter is given, otherwise the snapshot's own child order.
            return dataSnapshot.children.let { children -> sorter?.let { children.sortedWith(it) } ?: children.toList() }
        }

        override fun cancelled(databaseError: DatabaseError) {

        }
    }
}
