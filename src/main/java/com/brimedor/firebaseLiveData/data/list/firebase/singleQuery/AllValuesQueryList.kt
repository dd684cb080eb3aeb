/*
 * Shows every child of the single query at once: pages are never loaded and the next page is never
 * requested.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.singleQuery

class AllValuesQueryList<T>(
        descendantOrder: Boolean = false) : SingleQueryBaseList<T>(descendantOrder = descendantOrder) {

    override fun loadPage(pageIndex: Int) {
    }

    override fun shouldLoadNext(focusPosition: Int) = false
}
