/*
 * Adapts child-event callbacks so that each event is forwarded, in arrival order, to an abstract
 * handler. The handlers run on this listener's own single background thread. Subclasses implement
 * the five handlers instead of the callbacks, and those handlers run off the thread that delivered
 * the event.
 */
package com.brimedor.firebaseLiveData.events

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class AsyncChildEventListener : ChildEventListener {
  /**
   * One thread per listener instance keeps that listener's events serialized. As a result, a
   * child's addition is handled before any later change to the same child.
   */
  private val executor: ExecutorService = Executors.newSingleThreadExecutor()

  override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
    executor.execute { childAdded(dataSnapshot, previousChildName) }
  }

  override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
    executor.execute { childMoved(dataSnapshot, previousChildName) }
  }

  override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
    executor.execute { childChanged(dataSnapshot, previousChildName) }
  }

  override fun onChildRemoved(dataSnapshot: DataSnapshot) {
    executor.execute { childRemoved(dataSnapshot) }
  }

  /**
   * A cancellation is queued behind any pending child events rather than handled ahead of them.
   */
  override fun onCancelled(databaseError: DatabaseError) {
    executor.execute { cancelled(databaseError) }
  }

  abstract fun childRemoved(dataSnapshot: DataSnapshot)

  abstract fun childAdded(dataSnapshot: DataSnapshot, previousChildName: String?)

  abstract fun cancelled(databaseError: DatabaseError)

  abstract fun childMoved(dataSnapshot: DataSnapshot, previousChildName: String?)

  abstract fun childChanged(dataSnapshot: DataSnapshot, previousChildName: String?)
}
