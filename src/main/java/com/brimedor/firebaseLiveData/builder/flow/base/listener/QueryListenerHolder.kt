/*
 * Keeps one Firebase query together with its listeners so they can be removed and added again.
 * attach swaps in a new query, while detach and reattach toggle the listeners on the current one.
 */
package com.brimedor.firebaseLiveData.builder.flow.base.listener

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

class QueryListenerHolder {

    private var query: Query? = null
    private var childListener: ChildEventListener? = null
    private var valueListener: ValueEventListener? = null

    @Synchronized
    private fun removeListeners() {
        childListener?.let { query?.removeEventListener(it) }
        valueListener?.let { query?.removeEventListener(it) }
    }

    @Synchronized
    private fun addListeners() {
        childListener?.let { query?.addChildEventListener(it) }
        valueListener?.let { query?.addValueEventListener(it) }
    }

    /**
     * Removes the listeners from the previous query before replacing it, so the old query stops
     * delivering events. Any stored child listener is cleared, so only the value listener is
     * added.
     */
    fun attach(query: Query, valueEventListener: ValueEventListener) {
        removeListeners()
        this.query = query
        this.childListener = null
        this.valueListener = valueEventListener
        addListeners()
    }

    /**
     * Before the first attach, query is null and this does nothing.
     */
    fun reattach() {
        addListeners()
    }

    fun detach() {
        removeListeners()
    }
}
