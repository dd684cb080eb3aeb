/*
 * Pages an arbitrary query by value ranges: a BoundedPageQuery built from the list's query, a
 * per-page constraints loader and an optional maximum constraint supplies each page's query, and
 * its reachedMax and reachedMin flags stop paging either way. Defaults are one-way paging, no
 * sorter and maxEmptyPages 0.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.valueQuery

import com.brimedor.firebaseLiveData.data.list.firebase.BoundedPageQuery
import com.brimedor.firebaseLiveData.util.QueryPageConstraints
import com.google.firebase.database.DataSnapshot

class PageConstraintsValuePagingList<T, ConstraintType: Comparable<ConstraintType>>(
    override val pageSize: Int,
    sorter: Comparator<DataSnapshot>? = null,
    twoWayPagingEnabled: Boolean = false,
    private val pageQueryConstraintsLoader: (Int) -> QueryPageConstraints<ConstraintType>,
    private val maxPageConstraint: ConstraintType? = null,
    maxEmptyPages: Int? = 0

) : BaseQueryValuePagingList<T>(
    pageSize,
    sorter,
    twoWayPagingEnabled,
    maxEmptyPages
){
    /**
     * Built on first use, so query must be set before any page load or paging check, or the !!
     * throws.
     */
    private val lazyPageQueryCreator = lazy { BoundedPageQuery(query!!, pageQueryConstraintsLoader, maxPageConstraint) }

    override fun startQuery() {
        refresh()
    }

    override fun loadPage(position: Int) {
        attachQuery(getUpdater().buildPageQuery(position), position)
    }

    override fun shouldLoadNext(position: Int): Boolean {
        // Next page only near the end, e.g. pageSize 10 and size 30: position 25 loads, position
        // 15 does not.
        return super.shouldLoadNext(position) && !getUpdater().reachedMax && position + pageSize > size
    }

    override fun shouldLoadPrevious(position: Int): Boolean {
        return super.shouldLoadPrevious(position) && !getUpdater().reachedMin && super.shouldLoadPrevious(position)
    }

    private fun getUpdater() = lazyPageQueryCreator.value

}
