/*
 * Orders data snapshots by the text of their startDate child.
 */
package com.galmerex.data.matchoverview.live

import com.google.firebase.database.DataSnapshot

/**
 * Comparator to ensure order by "startDate" child.
 */
internal object StartDateComparator : Comparator<DataSnapshot> {
    override fun compare(o1: DataSnapshot, o2: DataSnapshot): Int {
        return compareStartDates(o1, o2)
    }

    fun compareStartDates(o1: DataSnapshot, o2: DataSnapshot): Int {
        val startDate1 = o1.child("startDate").getValue(String::class.java)
        val startDate2 = o2.child("startDate").getValue(String::class.java)

        // This is a plain string comparison, so it follows time order only when dates share one
        // fixed format. For example, "2018-08-10" sorts before "2018-08-11". If either date is
        // missing, the two are treated as equal.
        return if (startDate1 != null && startDate2 != null) startDate1.compareTo(startDate2) else 0
    }
}
