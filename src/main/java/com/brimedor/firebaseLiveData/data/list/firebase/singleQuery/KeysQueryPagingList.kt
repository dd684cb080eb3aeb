/*
 * Builds items from the keys returned by a keys query. Child events only record keys in keyList.
 * loadPage turns a page index into a key range and creates items for keys not yet loaded.
 * loadedKeys prevents creating the same key twice, and removing a child drops its key so it can be
 * created again. Once a page starts past the last key, loading stops until a new key arrives.
 * attachListener replaces load as the way to supply the query and the item creator.
 */
package com.brimedor.firebaseLiveData.data.list.firebase.singleQuery

import com.brimedor.firebaseLiveData.data.list.firebase.ListQueryBinder
import com.brimedor.firebaseLiveData.data.liveObject.LiveObject
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import java.util.concurrent.atomic.AtomicBoolean

class KeysQueryPagingList<T : LiveObject>(
        pageSize: Int,
        descendantOrder: Boolean = false) : SingleQueryBaseList<T>(pageSize, descendantOrder), ListQueryBinder<T> {

    override val pageSize = KeysQueryPagingList@ pageSize

    private lateinit var keyBasedLiveObjectItemCreator: ItemCreatorWithKey<T>
    private var lastLoadedIndex = 0
    private val loadedKeys = mutableSetOf<String>()
    private var endReached = AtomicBoolean(false)

    override fun load(query: Query, itemCreator: (DataSnapshot) -> T) {
        throw UnsupportedOperationException("Use 'setKeysBaseQuery' method instead")
    }

    /**
     * Sets the keys query and registers it with the empty tracker. If the list is already
     * subscribed, it starts listening immediately.
     */
    override fun attachListener(idsQuery: Query, keyBasedLiveObjectItemCreator: ItemCreatorWithKey<T>) {
        query = idsQuery
        emptyTracker.addQuery(idsQuery)
        this.keyBasedLiveObjectItemCreator = keyBasedLiveObjectItemCreator
        if (subscribed) {
            startQuery()
        }
    }

    @Synchronized
    override fun loadPage(pageIndex: Int) = runLocked {
        // For example, with pageIndex 2 and pageSize 10, startAt is 20 and lastLoadedIndex is 29.
        // If keyList.size is 25, keys 20..24 are loaded. If keyList.size is 20, endReached is set
        // instead.
        val startAt = pageIndex * pageSize
        lastLoadedIndex = startAt + pageSize - 1
        val endAt = if (lastLoadedIndex >= keyList.size) keyList.size - 1 else lastLoadedIndex
        if (startAt < keyList.size) {
            addKeysInRange(startAt, endAt)
        } else {
            endReached.set(true)
        }
    }

    override fun shouldLoadNext(focusPosition: Int) = !endReached.get() && super.shouldLoadNext(focusPosition)

    private fun addKeysInRange(startPosition: Int, endPosition: Int) {
        for (i in startPosition..endPosition) {
            val key = keyList[i]
            if (!loadedKeys.contains(key)) {
                addItemForKey(key, i)
            }
        }
    }

    private fun addItemForKey(key: String, addPosition: Int) {
        loadedKeys.add(key)
        // The key is marked loaded even when the creator returns null and no item is added.
        keyBasedLiveObjectItemCreator.invoke(key)?.let { add(addPosition, it) }
    }

    override val childEventListener: SingleQueryChildEventListener by lazy {
            object : SingleQueryChildEventListener() {
                override fun addChildItem(dataSnapshot: DataSnapshot, key: String, prevChildKey: String?) {
                    val addPosition = keyList.insertKey(key, prevChildKey, pageNb)
                    // Keys beyond the loaded range stay only in keyList until their page loads. A
                    // new key after the end was reached restarts paging.
                    if (lastLoadedIndex < addPosition || loadedKeys.contains(dataSnapshot.key)) {
                        if (endReached.get()) {
                            resumeFetch()
                        }
                        return
                    }
                    addItemForKey(key, addPosition)
                }

                private fun resumeFetch() {
                    endReached.set(false)
                    loadNextPage()
                }

                override fun removeItem(key: String): T? {
                    loadedKeys.remove(key)
                    return super.removeItem(key)
                }
            }
    }

    /**
     * A snapshot without a key produces no item.
     */
    override fun createItem(snapshot: DataSnapshot) =
            snapshot.key?.let { keyBasedLiveObjectItemCreator.invoke(it) }
}
