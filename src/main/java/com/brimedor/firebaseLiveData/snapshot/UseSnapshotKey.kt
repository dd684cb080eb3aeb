package com.brimedor.firebaseLiveData.snapshot

/**
 * If snapshot of current object node has no value of primitive type and the child with such parameter name wasn't found.
 * Parser will try to take the key of the snapshot.
 */
annotation class UseSnapshotKey
