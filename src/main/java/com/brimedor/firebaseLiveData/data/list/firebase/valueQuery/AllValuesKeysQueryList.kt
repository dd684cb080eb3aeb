/*
 * Shows every child of the bound keys query as one page: starting calls refresh, and each page
 * load attaches the whole query at slot 0.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.valueQuery

import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.database.DataSnapshot

class AllValuesKeysQueryList<T : LiveObject>(
    override val pageSize: Int,
    sorter: Comparator<DataSnapshot>?,
    twoWayPagingEnabled: Boolean,
    maxEmptyPages: Int?
) : KeysQueryValuePagingList<T>(
    pageSize,
    sorter,
    twoWayPagingEnabled,
    maxEmptyPages
) {
    override fun startQuery() {
        refresh()
    }

    override fun loadPage(position: Int) {
        query?.let { attachQuery(it, 0) }
    }

    /**
     * There is never a next page, since the single query already covers every key.
     */
    override fun shouldLoadNext(position: Int) = false
}
