package com.brimedor.firebaseLiveData.util

// Without a predicate the collection is returned unfiltered
fun <E> Collection<E>.filterCollection(function: ((E) -> Boolean)?): Collection<E> = function?.let { this.filterTo(ArrayList(), it) } ?: this
