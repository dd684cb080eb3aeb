/*
 * Turns a database snapshot holding ISO-8601 text into a Joda DateTime; map delegates to
 * parseDateTime, which returns null for any value that is not a String.
 */
package com.galmerex.data.datetime

import com.brimedor.firebaseLiveData.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Provides mapping between Firebase DataSnapshot and [DateTime]
 * */
class SnapshotDateParser : SnapshotMapper<DateTime?> {

    /**
     * Joda's lenient ISO parser; a malformed String throws IllegalArgumentException instead of
     * yielding null.
     */
    private val formatter: DateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    override fun map(snapshot: DataSnapshot) : DateTime? =
        parseDateTime(snapshot)

    fun parseDateTime(dataSnapshot: DataSnapshot): DateTime? {
        val dateTimeString = dataSnapshot.value

        return if (dateTimeString is String) {
            formatter.parseDateTime(dateTimeString)
        } else {
            null
        }
    }
}
