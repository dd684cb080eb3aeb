/*
 * Turns a snapshot holding a date-time string into a Joda DateTime. Through invoke it can also be
 * passed as a function.
 */
package com.galmerex.data.parsing

import com.google.firebase.database.DataSnapshot

import org.joda.time.DateTime

class DateTimeParser : (DataSnapshot) -> DateTime {

    override fun invoke(dataSnapshot: DataSnapshot): DateTime = parse(dataSnapshot)

    fun parse(dataSnapshot: DataSnapshot) = DateTime(dataSnapshot.getValue(String::class.java))
}
