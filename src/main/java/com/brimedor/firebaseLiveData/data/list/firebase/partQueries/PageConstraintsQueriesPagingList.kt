/*
 * Pages a Firebase query by asking the constraints loader for each page index and building a
 * bounded query for that page. The per-page listeners and empty-page counting come from the base
 * class. Loading stops once the page builder reports that it reached the maximum constraint.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.partQueries

import com.brimedor.firebaseLiveData.data.list.firebase.BoundedPageQuery
import com.brimedor.firebaseLiveData.util.QueryPageConstraints

open class PageConstraintsQueriesPagingList<T, ConstraintType : Comparable<ConstraintType>>(
    pageSize: Int,
    descendantOrder: Boolean = false,
    private val pageQueryConstraintsLoader: (Int) -> QueryPageConstraints<ConstraintType>,
    private val maxPageConstraint: ConstraintType? = null,
    maxEmptyPages: Int? = 0
) : PartQueriesBaseList<T>(pageSize, descendantOrder, maxEmptyPages) {
    /**
     * This is lazy so that the query only needs to be set before the first page is built, since
     * query!! fails while it is still null.
     */
    private val pageQueryCreator: BoundedPageQuery<ConstraintType> by lazy { BoundedPageQuery(query!!, pageQueryConstraintsLoader, maxPageConstraint) }

    override fun createPageQuery(pageIndex: Int) = pageQueryCreator.buildPageQuery(pageIndex)

    override val pageSize = PageConstraintsQueriesPagingList@ pageSize

    /**
     * Once the max constraint is reached, no further page is requested, whatever the focus
     * position.
     */
    override fun shouldLoadNext(focusPosition: Int) = !pageQueryCreator.reachedMax && super.shouldLoadNext(focusPosition)

    override fun reachedPageEnd(pageIndex: Int) = pageIndex + pageSize > keyList.size
}
