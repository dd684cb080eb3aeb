package com.brimedor.firebaseLiveData.data.list.firebase.filterable

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import com.brimedor.firebaseLiveData.adapter.ListChangeNotifier
import com.brimedor.firebaseLiveData.data.list.diff.ListUpdater
import com.brimedor.firebaseLiveData.data.list.firebase.MultipleQueriesPagingList
import com.brimedor.firebaseLiveData.query.QueryEventListener
import com.brimedor.firebaseLiveData.query.attach
import com.brimedor.firebaseLiveData.query.detach
import com.brimedor.firebaseLiveData.util.filterCollection
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

class SortableFilterableQueryList<T>(
        private val comparator: Comparator<T>,
        private val filter: ((T) -> Boolean)? = null,
        private val descendantOrder: Boolean = false,
        private val limit: Int? = null)
    : MultipleQueriesPagingList<T>(0, false), LifecycleObserver {

    private val itemsByKey = mutableMapOf<String, T>()
    private val listeners = mutableMapOf<Query, QueryEventListener>()
    private val differ = ListUpdater<T>(this)
    private var items = listOf<T>()
    private var observing = false

    @Synchronized
    override fun addQuery(query: Query, itemCreator: (DataSnapshot) -> T?) {
        super.addQuery(query, itemCreator)
        val listener = ChildListener(itemCreator)
        listeners[query] = listener

        if (observing) {
            query.attach(listener)
        }
    }

    @Synchronized
    override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
        super.subscribe(lifecycleOwner, listChangeNotifier)

        observing = true
        listeners.forEach { it.key.attach(it.value) }
    }

    private fun sortAndLimit() {
        val original = ListTransforms.take(itemsByKey.values
                .filterCollection(filter)
                .sortedWith(comparator)
                .let { ListTransforms.orderBy(it, descendantOrder) }, limit)

        differ.updateItems(items, original)
        items = original
    }

    private inner class ChildListener(private val itemCreator: (DataSnapshot) -> T?) : QueryEventListener() {
        override fun onDataChanged(firstSnapshot: DataSnapshot) {
            runLocked {
                firstSnapshot.children.forEach { createAndStore(it) }
                sortAndLimit()
            }
        }

        private fun createAndStore(snapshot: DataSnapshot): T? {
            val key = snapshot.key ?: return null
            val item = itemCreator(snapshot) ?: return null

            itemsByKey[key] = item
            return item
        }

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            runLocked {
                createAndStore(dataSnapshot)
                addAndResort(dataSnapshot)
            }
        }

        private fun addAndResort(dataSnapshot: DataSnapshot) {
            createAndStore(dataSnapshot) ?: return

            sortAndLimit()
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
        }

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            runLocked {
                addAndResort(dataSnapshot)
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            runLocked {
                val key = dataSnapshot.key ?: return@runLocked
                itemsByKey.remove(key)

                sortAndLimit()
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Synchronized
    override fun unsubscribe() {
        observing = false

        super.unsubscribe()
    }

    override fun clear() {
        runLocked {
            detachAll()
            itemsByKey.clear()
            items = listOf()
            super.clear()
        }
    }

    private fun detachAll() {
        listeners.forEach { it.key.detach(it.value) }
    }

    override fun loadPage(index: Int) {
        // nothing to load here, items are delivered by the attached query listeners
    }
}
