/*
 * Keeps a paged list in step with Firebase child events, with one ChildListener per page turning
 * each add, change, move or remove into a position through the shared OrderedKeyList and then
 * changing the item list at that same position. Every handler runs under runLocked, so the key
 * list and the item list stay aligned index for index. On construction each listener also fetches
 * the query's last child once, remembers its key, and marks the page loaded when that key has
 * arrived, or at once if the query has no children, then calls the page-loaded callback with the
 * page number.
 */
package com.brimedor.firebaseLiveData.data.list.firebase

import com.brimedor.firebaseLiveData.events.AsyncChildEventListener
import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

abstract class BaseChildQueryPagingList<T>(
    pageSize: Int,
    twoWayPagingEnabled: Boolean = false,
    descendantOrder: Boolean = false
) : BaseQueryPagingList<T>(pageSize, twoWayPagingEnabled) {

    /**
     * Shared by every page's listener; each position it returns is used directly as an item
     * position, so every key insert or removal must be paired with the matching item insert or
     * removal.
     */
    protected val keyList = OrderedKeyList(descendantOrder)

    /**
     * Key positions are reset along with the items so that later inserts don't resolve against
     * stale keys.
     */
    override fun clear() {
        keyList.clear()
        super.clear()
    }

    /**
     * pageNb selects the page anchor in keyList, which decides where keys without a predecessor go
     * and which copy of a duplicated key is meant.
     */
    open inner class ChildListener(
        usedQuery: Query?,
        @SuppressWarnings("WeakerAccess") protected val pageNb: Int,
        protected val onPageLoadedListener: ((page: Int) -> Unit)? = null
    ) : AsyncChildEventListener() {

        /**
         * Stays null until the last-child snapshot arrives, then becomes true when the query had
         * no children.
         */
        var leaf: Boolean? = null
            private set

        var loaded = false
            private set

        /**
         * With a null query no last-child lookup is made, lastKey stays null and checkLoaded never
         * sets loaded.
         */
        private val lastChildQuery: Query? = usedQuery?.limitToLast(1)

        private var lastKey: String? = null

        init {
            addLastChildListener()
        }

        override fun childAdded(dataSnapshot: DataSnapshot, previousChildKey: String?) {
            runLocked {
                dataSnapshot.key?.let {
                    // The loaded check runs before the item is inserted, so the page callback
                    // fires just before the last child's item lands in the list.
                    checkLoaded(it)
                    addChildItem(dataSnapshot, it, previousChildKey)
                }
            }
        }

        /**
         * Only moves loaded from false to true. For example, with lastKey "c", adding "a" and "b"
         * leaves it false, and adding "c" sets it and calls the callback with pageNb; while
         * lastKey is still null, no key matches.
         */
        private fun checkLoaded(key: String) {
            if (!loaded) {
                loaded = lastKey == key
                if (loaded) onPageLoadedListener?.invoke(pageNb)
            }
        }

        @SuppressWarnings("WeakerAccess")
        protected open fun addChildItem(dataSnapshot: DataSnapshot, key: String, previousChildKey: String?) {
            // When createItem returns null, neither the key nor the item is inserted, so both
            // lists stay aligned.
            createItem(dataSnapshot)?.let {
                insertItem(key, previousChildKey, it)
            }
        }

        @SuppressWarnings("WeakerAccess")
        protected open fun insertItem(key: String, previousChildKey: String?, item: T) {
            val index = keyList.insertKey(key, previousChildKey, pageNb)
            add(index, item)
        }

        override fun childChanged(dataSnapshot: DataSnapshot, previousChildKey: String?) {
            runLocked {
                dataSnapshot.key?.let {
                    updateChild(dataSnapshot, it)
                }
            }
        }

        private fun updateChild(snapshot: DataSnapshot, key: String) {
            // resolveIndex gives -1 for a key not in the list, and a change to such a child is
            // ignored.
            val childIndex = keyList.resolveIndex(key, pageNb)
            if (childIndex > -1) replaceChild(childIndex, snapshot, key)
        }

        private fun replaceChild(index: Int, snapshot: DataSnapshot, key: String) {
            // The key slot is rewritten first; if createItem then returns null, the old item stays
            // at that position.
            keyList[index] = key
            createItem(snapshot)?.let { set(index, it) }
        }

        override fun childMoved(dataSnapshot: DataSnapshot, previousChildKey: String?) {
            runLocked {
                dataSnapshot.key?.let { moveChild(it, previousChildKey) }
            }
        }

        private fun moveChild(key: String, previousKey: String?) {
            // The removed item is reinserted as it is, not rebuilt from the snapshot.
            if (isMoved(key, previousKey)) {
                removeItem(key)?.let { insertItem(key, previousKey, it) }
            }
        }

        /**
         * Compares the key's current position with where an insert after previousKey would land.
         * With ascending keys [a,b,c] and c moving after a, 2 differs from 0+1, so c moves; after
         * b it gives 2 both times, so nothing changes.
         */
        private fun isMoved(key: String, previousKey: String?) =
            keyList.resolveIndex(key, pageNb) != keyList.indexFor(previousKey, pageNb)

        @SuppressWarnings("WeakerAccess")
        protected open fun removeItem(key: String): T? {
            // A key that isn't found gives -1 and leaves the item list untouched.
            val index = keyList.removeKeyFor(key, pageNb)
            return if (index > -1) removeAt(index) else null
        }

        override fun childRemoved(dataSnapshot: DataSnapshot) {
            runLocked {
                dataSnapshot.key?.let { removeItem(it) }
            }
        }

        override fun cancelled(databaseError: DatabaseError) {

        }

        private fun addLastChildListener() {
            // One value listener on the query limited to its last child supplies lastKey and the
            // leaf state.
            lastChildQuery?.addValueEventListener(LastChildListener())
        }

        inner class LastChildListener() : AsyncValueEventListener() {
            override fun valueChanged(dataSnapshot: DataSnapshot) {
                runLocked {
                    leaf = !dataSnapshot.hasChildren()
                    lastKey = dataSnapshot.children.lastOrNull()?.key
                    // The page counts as loaded at once when the query is empty or when childAdded
                    // has already delivered the last key; otherwise checkLoaded sets it later.
                    loaded = leaf == true || lastKey?.let { keyList.contains(it) } == true
                    if (loaded) onPageLoadedListener?.invoke(pageNb)
                    // Detaches after the first snapshot, so lastKey is read only once per
                    // listener; the listener is only attached when lastChildQuery is non-null.
                    lastChildQuery!!.removeEventListener(this)
                }
            }

            override fun cancelled(databaseError: DatabaseError) {

            }
        }
    }
}
