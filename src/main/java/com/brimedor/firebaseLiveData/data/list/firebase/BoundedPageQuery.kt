/*
 * Builds a range query for one page: a loader supplies the start and end constraints for an index,
 * and they are applied to a base query. Each build also checks the optional bounds and latches
 * reachedMax or reachedMin, so callers can read the flags after building a page.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import com.brimedor.firebaseLiveData.util.QueryPageConstraints
import com.brimedor.firebaseLiveData.util.endAt
import com.brimedor.firebaseLiveData.util.startAt
import com.google.firebase.database.Query

class BoundedPageQuery<ConstraintType : Comparable<ConstraintType>>(
        private val baseQuery: Query,
        private val pageQueryConstraintsLoader: (index: Int) -> QueryPageConstraints<ConstraintType>,
        private val maxPageConstraint: ConstraintType? = null,
        private val minPageConstraint: ConstraintType? = null) {

    var reachedMax = false
        private set

    var reachedMin = false
        private set

    fun buildPageQuery(index: Int): Query {
        val constraints = pageQueryConstraintsLoader(index)
        val startConstraint = constraints.startConstraint
        val endConstraint = constraints.endConstraint

        // The check is inclusive: with a max of 100, a page ending at 100 sets the flag.
        if (maxPageConstraint != null && endConstraint >= maxPageConstraint) {
            reachedMax = true
        }

        if (minPageConstraint != null && startConstraint <= minPageConstraint) {
            reachedMin = true
        }

        return baseQuery.startAt(startConstraint).endAt(endConstraint)
    }
}
