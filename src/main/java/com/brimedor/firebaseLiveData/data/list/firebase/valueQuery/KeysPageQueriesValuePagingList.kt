/*
 * Loads pages of a keyed value list by attaching, for each position, the query a lazily built
 * BoundedPageQuery creates; paging in a direction stops once it reports reachedMax or reachedMin.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.valueQuery

import com.brimedor.firebaseLiveData.data.list.firebase.BoundedPageQuery
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject

open class KeysPageQueriesValuePagingList<T: LiveObject,
        ConstraintType: Comparable<ConstraintType>> protected constructor() : KeysQueryValuePagingList<T>(0, null, false, null) {
    override var pageSize: Int = 0
        protected set
    /**
     * Subclasses must set this before any paging call, since reading an unset lateinit throws.
     */
    protected lateinit var lazyPageQueryCreator: Lazy<BoundedPageQuery<ConstraintType>>

    override fun startQuery() {
        refresh()
    }

    override fun loadPage(position: Int) {
        attachQuery(getUpdater().buildPageQuery(position), position)
    }

    override fun shouldLoadNext(position: Int): Boolean {
        // With pageSize 20 and size 50, position 35 gives 55 > 50, so the next page loads.
        return super.shouldLoadNext(position) && !getUpdater().reachedMax && position + pageSize > size
    }

    override fun shouldLoadPrevious(position: Int): Boolean {
        return super.shouldLoadPrevious(position) && !getUpdater().reachedMin && super.shouldLoadPrevious(position)
    }

    private fun getUpdater() = lazyPageQueryCreator.value
}
