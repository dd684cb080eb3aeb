/*
 * Reads a Firebase Query in two phases. listen attaches a value listener, whose first snapshot
 * goes to onDataChanged; that listener then removes itself, and a child listener takes over,
 * forwarding added, moved, changed and removed children to the abstract hooks. Cancellation in
 * either phase reaches onCancelled, and stopListening detaches both listeners from the current
 * query.
 */
package com.brimedor.firebaseLiveData.query

import com.brimedor.firebaseLiveData.events.AsyncChildEventListener
import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

abstract class QueryEventListener {

    /**
     * The last query given to listen; stopListening leaves it set.
     */
    private var query: Query? = null

    private val valueListener = object : AsyncValueEventListener() {
        override fun valueChanged(dataSnapshot: DataSnapshot) {
            // Removed before onDataChanged so the full snapshot is delivered only once per listen.
            query?.removeEventListener(this)
            onDataChanged(dataSnapshot)
            // Firebase reports each existing child to a new child listener as added, so children
            // from the initial snapshot arrive again through onChildAdded.
            query?.addChildEventListener(childListener)
        }

        override fun cancelled(databaseError: DatabaseError) {
            onCancelled(databaseError)
        }

    }

    private val childListener = object : AsyncChildEventListener() {
        override fun childAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            onChildAdded(dataSnapshot, previousChildName)
        }

        override fun childMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            onChildMoved(dataSnapshot, previousChildName)
        }

        override fun childChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            onChildChanged(dataSnapshot, previousChildName)
        }

        override fun childRemoved(dataSnapshot: DataSnapshot) {
            onChildRemoved(dataSnapshot)
        }

        override fun cancelled(databaseError: DatabaseError) {
            onCancelled(databaseError)
        }
    }

    fun listen(query: Query) {
        // Detaches from any earlier query first, so one instance follows only one query.
        stopListening()
        this.query = query
        query.addValueEventListener(valueListener)
    }

    fun stopListening() {
        query?.removeEventListener(valueListener)
        query?.removeEventListener(childListener)
    }

    abstract fun onDataChanged(dataSnapshot: DataSnapshot)

    abstract fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?)

    abstract fun onCancelled(databaseError: DatabaseError)

    abstract fun onChildRemoved(dataSnapshot: DataSnapshot)

    abstract fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?)

    abstract fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?)
}
