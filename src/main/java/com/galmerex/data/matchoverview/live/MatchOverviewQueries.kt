/*
 * Builds realtime database queries for match overview data.
 */
package com.galmerex.data.matchoverview.live

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides requests to [MatchOverview].
 */
@Singleton
class MatchOverviewQueries @Inject constructor() {
    @Inject lateinit var firebaseDatabase: FirebaseDatabase

    /**
     * Resolves to snapshots/matchOverviews/soccer/{matchId}, one node per match.
     */
    fun queryMatchOverview(matchId: String): Query =
            firebaseDatabase.reference.child("snapshots")
            .child("matchOverviews")
            .child("soccer")
            .child(matchId)

    /**
     * The season key is fixed in the path. Ordering by the startDate child on the server matches
     * the ordering StartDateComparator applies locally.
     */
    fun queryMatchesBySeason(): Query =
            firebaseDatabase.reference.child("queries")
                    .child("matches")
                    .child("in")
                    .child("seasons")
                    .child("soccer")
                    .child("EPL2018")
                    .orderByChild("startDate")
}
