/*
 * Adapts a Firebase ValueEventListener to a lambda that receives every data snapshot, with
 * cancellation sent to an optional callback.
 */
package com.brimedor.firebaseLiveData.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

internal class CallbackValueEventListener(private val onValueChanged: (DataSnapshot) -> Unit) : ValueEventListener {

    private var onCancelledCallback: ((DatabaseError) -> Unit)? = null

    override fun onDataChange(dataSnapshot: DataSnapshot) = onValueChanged(dataSnapshot)

    /**
     * With no cancellation callback set, the error is dropped and Unit is returned.
     */
    override fun onCancelled(databaseError: DatabaseError) = onCancelledCallback?.invoke(databaseError) ?: Unit
}
