/*
 * Attaches a lambda-backed listener to a query and returns it, so the caller can later detach it
 * with removeEventListener.
 */
package com.brimedor.firebaseLiveData.util

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener

fun Query.addValueListener(onValueChanged: (DataSnapshot) -> Unit): ValueEventListener {
    return CallbackValueEventListener(onValueChanged).also { listener -> this.addValueEventListener(listener) }
}
