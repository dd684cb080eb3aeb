/*
 * Live data that follows one database query and keeps a value listener attached only while it has
 * active observers. updateQuery swaps the query, mapper and callback; onActive and onInactive
 * attach and detach the listener. Snapshots are mapped on the shared background pool and delivered
 * through postValue plus the optional callback.
 */
package com.brimedor.firebaseLiveData.data.liveObject

import com.brimedor.firebaseLiveData.data.OnStoppedDetachedLiveData
import com.brimedor.firebaseLiveData.events.AsyncValueEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query

class QueryLiveData<T> : OnStoppedDetachedLiveData<T>(), LiveObject {

  private val listener: QueryValueListener = QueryValueListener()

  private var query: Query? = null

  @Synchronized fun updateQuery(newQuery: Query,
                                snapshotHandler: (DataSnapshot) -> T?,
                                callback: ((T?) -> Unit)?) {
    // The old query is detached before the listener is re-pointed, so it stops delivering results
    // into the new mapper.
    if (hasActiveObservers()) {
      query?.removeEventListener(listener)
    }

    listener.snapshotHandler = snapshotHandler
    listener.callback = callback

    query = newQuery

    if (hasActiveObservers()) {
      query?.addValueEventListener(listener)
    }
  }

  @Synchronized override fun onActive() {
    super.onActive()
    query?.addValueEventListener(listener)
  }

  @Synchronized override fun onInactive() {
    super.onInactive()
    query?.removeEventListener(listener)
  }

  private inner class QueryValueListener : AsyncValueEventListener() {

    /**
     * This is set by updateQuery before any query exists, so onActive never attaches the listener
     * while this is uninitialized.
     */
    lateinit var snapshotHandler: (DataSnapshot) -> T?
    var callback: ((T?) -> Unit)? = null

    override fun valueChanged(dataSnapshot: DataSnapshot) {
      val fromTheTime = mapSnapshot(dataSnapshot)

      // A value equal to the current one is not posted again, but a null result is always
      // dispatched, so a snapshot that maps to nothing still reaches the callback.
      if (fromTheTime != value || fromTheTime == null) {
        dispatch(fromTheTime)
      }
    }

    override fun cancelled(databaseError: DatabaseError) {}

    private fun mapSnapshot(snapshot: DataSnapshot): T? {
      return snapshotHandler.invoke(snapshot)
    }

    private fun dispatch(data: T?) {
      postValue(data)
      callback?.invoke(data)
    }

  }
}
