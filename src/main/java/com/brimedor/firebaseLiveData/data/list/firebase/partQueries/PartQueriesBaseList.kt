/*
 * Gives each page its own Query and ChildListener, stored at that page's index. When a listener
 * reports its page fully loaded, fullPageLoaded is set and leaf pages are counted as empty. The
 * list then retries loading up to the furthest focus position requested so far. shouldLoadNext
 * allows a new page only after a full page has loaded and while empty pages stay within
 * maxEmptyPages. clear detaches every listener from its query before dropping them.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.partQueries

import com.brimedor.firebaseLiveData.data.list.firebase.BaseChildQueryPagingList
import com.google.firebase.database.Query

abstract class PartQueriesBaseList<T>(pageSize: Int, private val descendantOrder: Boolean, private val maxEmptyPages: Int?) : BaseChildQueryPagingList<T>(
        pageSize,
        false,
        descendantOrder) {

    override val pageSize = PartQueriesBaseList@ pageSize
    private var emptyPageCount = 0
    protected val pageListeners = mutableListOf<BaseChildQueryPagingList<T>.ChildListener>()
    private val pageQueries = mutableListOf<Query>()
    private var fullPageLoaded = false
    private var maxRequestedPage = 0

    override fun startQuery() {
        refresh()
    }

    @Synchronized
    override fun loadPage(pageIndex: Int) {
        val newPageQuery = createPageQuery(pageIndex)
        val newPageListener = createPageListener(newPageQuery, pageIndex)
        // MutableList.add(index) throws if pageIndex exceeds the current page count, so pages must
        // be loaded in order from 0.
        pageQueries.add(pageIndex, newPageQuery)
        pageListeners.add(pageIndex, newPageListener)
        newPageQuery.addChildEventListener(newPageListener)
    }

    protected open fun createPageListener(pageQuery: Query, pageIndex: Int) =
            ChildListener(pageQuery, pageIndex, ::handleFullPageLoaded)

    private fun handleFullPageLoaded(pageIndex: Int) {
        fullPageLoaded = true
        // This skips callbacks whose page is no longer held, for example after clear emptied the
        // lists.
        if (pageIndex < pageListeners.size) {
            adjustEmptyPageCount(pageListeners[pageIndex].leaf == true)
            maybeLoadNext(maxRequestedPage)
        }
    }

    private fun adjustEmptyPageCount(increment: Boolean) {
        // When maxEmptyPages is null, empty pages are not counted and never stop loading.
        maxEmptyPages ?: return

        if (increment) {
            ++emptyPageCount
        } else {
            // A non-empty page lowers the count, but it never goes below 0.
            --emptyPageCount
            if (emptyPageCount < 0) {
                emptyPageCount = 0
            }
        }
    }

    override fun canFlushBulkAdd() = when {
        descendantOrder -> {
            when {
                // The flag is consumed, so in descending order each full-page notification allows
                // exactly one flush.
                fullPageLoaded -> {
                    fullPageLoaded = false
                    true
                }
                else -> false
            }
        }
        else -> super.canFlushBulkAdd()
    }

    override fun shouldLoadNext(focusPosition: Int): Boolean {
        // The furthest focus is remembered so that handleFullPageLoaded can retry with it once the
        // pending page finishes.
        if (maxRequestedPage < focusPosition) {
            maxRequestedPage = focusPosition
        }
        // For example, with maxEmptyPages 0, loading continues while emptyPageCount is 0 and stops
        // after one empty page, because 0 >= 1 is false.
        return fullPageLoaded && (maxEmptyPages == null || maxEmptyPages >= emptyPageCount) && super.shouldLoadNext(focusPosition)
    }

    override fun clear() = runLocked {
        // The indices match because loadPage adds the query and the listener at the same index.
        pageQueries.withIndex().forEach { it.value.removeEventListener(pageListeners[it.index]) }
        pageQueries.clear()
        pageListeners.clear()
        super.clear()
    }

    protected abstract fun createPageQuery(pageIndex: Int): Query
}
