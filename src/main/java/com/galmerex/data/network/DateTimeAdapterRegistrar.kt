/*
 * Puts a SnapshotDateParser into the global MapperRegistry under Joda's DateTime class, so later
 * lookups for that type find it; NetworkModule calls register() when it supplies FirebaseDatabase.
 */
package com.galmerex.data.network

import com.brimedor.firebaseLiveData.snapshot.MapperRegistry
import com.galmerex.data.datetime.SnapshotDateParser
import org.joda.time.DateTime

class DateTimeAdapterRegistrar {
    fun register() {
        MapperRegistry[DateTime::class] = SnapshotDateParser()
    }
}
