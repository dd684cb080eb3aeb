/*
 * Binds an ids query to the list and builds each item from its snapshot key, starting the query at
 * once when already subscribed.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.valueQuery

import com.brimedor.firebaseLiveData.data.list.firebase.ListQueryBinder
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query

abstract class KeysQueryValuePagingList<T : LiveObject>(
    override val pageSize: Int,
    sorter: Comparator<DataSnapshot>?,
    twoWayPagingEnabled: Boolean,
    maxEmptyPages: Int?

) : BaseQueryValuePagingList<T>(
    pageSize,
    sorter,
    twoWayPagingEnabled,
    maxEmptyPages
), ListQueryBinder<T> {
    private var keyBasedItemCreator: ((String)->T)? = null
    override fun createItem(snapshot: DataSnapshot): T? {
        // Falls back to the base createItem when the snapshot has no key or no key-based creator
        // has been bound.
        return snapshot.key?.let { keyBasedItemCreator?.invoke(it) } ?: super.createItem(snapshot)
    }

    override fun attachListener(idsQuery: Query, keyBasedLiveObjectItemCreator: (String) -> T) {
        query = idsQuery
        keyBasedItemCreator = keyBasedLiveObjectItemCreator
        // When not subscribed, the stored query and creator wait until querying starts later.
        if (subscribed) startQuery()
    }
}
