/*
 * Forwards value changes and cancellations to abstract handlers that run on a thread pool, which
 * is the shared ExecutorHolder pool by default.
 */
package com.brimedor.firebaseLiveData.events

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.ThreadPoolExecutor

abstract class AsyncValueEventListener(private val executor: ThreadPoolExecutor = ExecutorHolder.getExecutor()) : ValueEventListener {
  override fun onDataChange(dataSnapshot: DataSnapshot) {
    // Because the pool has several threads, two quick changes may be handled concurrently or out
    // of order.
    executor.execute { valueChanged(dataSnapshot) }
  }

  override fun onCancelled(databaseError: DatabaseError) {
    executor.execute { cancelled(databaseError) }
  }

  abstract fun valueChanged(dataSnapshot: DataSnapshot)

  abstract fun cancelled(databaseError: DatabaseError)
}
