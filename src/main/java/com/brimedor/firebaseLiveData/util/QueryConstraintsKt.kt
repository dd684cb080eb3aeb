/*
 * Turns untyped constraints into calls to Query's typed range overloads and applies a last-N limit
 * that cannot throw.
 */
package com.brimedor.firebaseLiveData.util

import com.google.firebase.database.Query

/**
 * Kotlin prefers members over extensions, so each branch calls Query's own typed overload rather
 * than recursing; an Int 5 is sent as 5.0, and any other type throws.
 */
fun Query.startAt(startConstraint: Any): Query {
    return when (startConstraint) {
        is String -> this.startAt(startConstraint)
        is Number -> this.startAt(startConstraint.toDouble())
        is Boolean -> this.startAt(startConstraint)
        else -> throw TypeCastException("Starting constraint has to be either String, Double or Boolean")
    }
}

/**
 * Dispatches by type exactly like startAt.
 */
fun Query.endAt(startConstraint: Any): Query {
    return when (startConstraint) {
        is String -> this.endAt(startConstraint)
        is Number -> this.endAt(startConstraint.toDouble())
        is Boolean -> this.endAt(startConstraint)
        else -> throw TypeCastException("Ending constraint has to be either String, Double or Boolean")
    }
}

// A rejected limit leaves the query unlimited
fun Query.limitLast(limit: Int): Query {
    return try {
        this.limitToLast(limit)
    } catch (e: IllegalArgumentException) {
        this
    }
}
