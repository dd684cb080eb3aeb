/*
 * Builds the reference to one soccer match's events at details/matches/events/soccer/<matchId>.
 * MatchEventsSteps calls it with the id given to the list builder.
 */
package com.galmerex.data.injection.secondary

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchEventsQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    /**
     * matchId is used as given, and each call returns a new reference.
     */
    fun matchEventsQuery(matchId: String): Query {
        return firebaseDatabase
                .reference
                .child("details")
                .child("matches")
                .child("events")
                .child("soccer")
                .child(matchId)

    }
}
