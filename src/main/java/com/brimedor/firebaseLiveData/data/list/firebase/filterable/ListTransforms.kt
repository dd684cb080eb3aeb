/*
 * Holds list helpers for limiting and ordering; a null limit or ascending order returns the input
 * list itself.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.filterable

internal object ListTransforms {
    fun <E> take(list: List<E>, limit: Int?): List<E> = takeFirst(list, limit)

    fun <E> orderBy(list: List<E>, descending: Boolean): List<E> =
            reverseIfDescending(list, descending)

    /**
     * The result is a subList view of the input; a limit of 5 on 3 items keeps all 3.
     */
    private fun <E> takeFirst(list: List<E>, limit: Int?) = when (limit) {
        null -> list
        else -> list.subList(0, if (list.size < limit) list.size else limit)
    }

    private fun <E> reverseIfDescending(list: List<E>, descending: Boolean) =
            when (descending) {
                true -> list.reversed()
                else -> list
            }
}
