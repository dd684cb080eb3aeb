/*
 * Callback that copies fields from an overview snapshot into a list item's wrapper. invoke only
 * delegates to applyStartDate, so startDate is the only field it sets.
 */
package com.galmerex.data.matchoverview.live

import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper
import org.joda.time.DateTime

/**
 * Applies [MatchOverview] updates to [MatchesItemLiveWrapper].
 */
internal object MatchOverviewWrapperUpdater: (MatchesItemLiveWrapper, DataSnapshot) -> Unit {
    override fun invoke(wrapper: MatchesItemLiveWrapper, dataSnapshot: DataSnapshot) {
        applyStartDate(wrapper, dataSnapshot)
    }

    fun applyStartDate(wrapper: MatchesItemLiveWrapper, dataSnapshot: DataSnapshot) {
        val dateString = dataSnapshot.child("startDate").getValue(String::class.java)

        // Kotlin resolves this to Joda's DateTime(Object). A null string, from a missing child,
        // yields the current time, and a malformed string throws IllegalArgumentException.
        wrapper.startDate = DateTime(dateString)
    }
}
