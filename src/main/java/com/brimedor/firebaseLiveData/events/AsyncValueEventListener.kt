package com.brimedor.firebaseLiveData.events

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

// One thread at a time for each listener, so that its snapshots are handled in the order they came
abstract class AsyncValueEventListener(private val executor: ThreadPoolExecutor = ThreadPoolExecutor(0, 1, 5, TimeUnit.SECONDS, LinkedBlockingQueue())) : ValueEventListener {
  override fun onDataChange(dataSnapshot: DataSnapshot) {
    executor.execute { valueChanged(dataSnapshot) }
  }

  override fun onCancelled(databaseError: DatabaseError) {
    executor.execute { cancelled(databaseError) }
  }

  abstract fun valueChanged(dataSnapshot: DataSnapshot)

  abstract fun cancelled(databaseError: DatabaseError)
}
