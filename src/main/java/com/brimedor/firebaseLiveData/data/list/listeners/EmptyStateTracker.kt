/*
 * Reports through a LiveData whether every tracked query is empty. Each added query is narrowed
 * with limitLast(1) and watched by a value listener, which records whether that query is empty and
 * posts whether all recorded queries are empty. removeAllListeners detaches every listener and
 * forgets every query.
 */
package com.brimedor.firebaseLiveData.data.list.listeners

import android.arch.lifecycle.MutableLiveData
import com.brimedor.firebaseLiveData.util.limitLast
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class EmptyStateTracker(private val isEmpty: MutableLiveData<Boolean>) {

    /**
     * Keyed by the narrowed query, the same object the listener is registered on.
     */
    private val queryEmpty = mutableMapOf<Query, Boolean>()

    private val listeners = mutableMapOf<Query, ValueEventListener>()

    fun addQuery(query: Query) {
        val limitedQuery = query.limitLast(1)
        val emptyListener = createListener(limitedQuery)
        // Seeded true, so a query counts as empty until its first snapshot arrives; with two
        // queries, one returning data makes the posted value false.
        queryEmpty[limitedQuery] = true
        listeners[limitedQuery] = emptyListener
        limitedQuery.addValueEventListener(emptyListener)
    }

    private fun createListener(query: Query) = object : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            queryEmpty[query] = dataSnapshot.value == null
            // postValue lets this run off the main thread; the map always holds this query's entry
            // here.
            isEmpty.postValue(queryEmpty.values.all { it })
        }

        override fun onCancelled(databaseError: DatabaseError) {

        }
    }

    fun removeAllListeners() {
        // Each listener is removed from the query it was attached to before both maps are emptied.
        listeners.forEach { it.key.removeEventListener(it.value) }
        listeners.clear()
        queryEmpty.clear()
    }
}
