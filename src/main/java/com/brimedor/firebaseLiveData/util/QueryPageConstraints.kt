package com.brimedor.firebaseLiveData.util

internal data class QueryPageConstraints<T : Comparable<T>>(val startConstraint: T, val endConstraint: T)
