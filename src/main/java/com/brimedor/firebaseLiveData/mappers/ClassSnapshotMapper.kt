/*
 * Function object that maps a snapshot to an instance of a Java class through getValue, returning
 * null if the conversion throws.
 */
package com.brimedor.firebaseLiveData.mappers

import com.google.firebase.database.DataSnapshot

class ClassSnapshotMapper<T>(private val valueClass: Class<T>) : (DataSnapshot) -> T? {
  override fun invoke(dataSnapshot: DataSnapshot): T? = convert(dataSnapshot)

  fun convert(dataSnapshot: DataSnapshot): T? =
      try {
        dataSnapshot.getValue(valueClass)
      } catch (e: Throwable) {
        null
      }
}
