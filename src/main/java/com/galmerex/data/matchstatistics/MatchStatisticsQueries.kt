/*
 * Builds the query for one soccer match's statistics node under "details/matches/stats", keyed by
 * match id; it only constructs the reference.
 */
package com.galmerex.data.matchstatistics

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchStatisticsQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    fun queryMatch(matchId: String): Query {
        return firebaseDatabase.reference.child("details").child("matches").child("stats").child("soccer").child(matchId)
    }
}
