/*
 * Contract for turning one snapshot into a value of a custom type.
 */
package com.brimedor.firebaseLiveData.snapshot

import com.google.firebase.database.DataSnapshot

interface SnapshotMapper<out T> {
    fun map(snapshot: DataSnapshot) : T
}
