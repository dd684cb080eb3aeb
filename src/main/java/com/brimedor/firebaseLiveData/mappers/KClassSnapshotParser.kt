/*
 * Function object that maps a snapshot to the given Kotlin class through the parseWithMappers
 * extension, so it can serve as a QueryLiveData snapshot handler.
 */
package com.brimedor.firebaseLiveData.mappers

import com.brimedor.firebaseLiveData.snapshot.parseWithMappers
import com.google.firebase.database.DataSnapshot
import kotlin.reflect.KClass

class KClassSnapshotParser<T : Any>(private val valueClass: KClass<T>) : (DataSnapshot) -> T? {
  override fun invoke(dataSnapshot: DataSnapshot): T? = convert(dataSnapshot)

  fun convert(dataSnapshot: DataSnapshot): T? {
    return dataSnapshot.parseWithMappers(valueClass)
  }
}
