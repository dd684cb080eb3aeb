/*
 * Pairs a start bound and an end bound of the same comparable type.
 */
package com.brimedor.firebaseLiveData.util

data class QueryPageConstraints<T : Comparable<T>>(val startConstraint: T, val endConstraint: T)
