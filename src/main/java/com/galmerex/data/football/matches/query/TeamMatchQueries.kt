/*
 * Builds Firebase queries over one team's match list, ordered by each child's startDate string,
 * returning at most two upcoming or two most recent matches.
 */
package com.galmerex.data.football.matches.query

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

@Singleton
class TeamMatchQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    private fun teamMatchesReference(teamId: String): DatabaseReference = firebaseDatabase.reference
        .child("queries")
        .child("matches")
        .child("of")
        .child("teams")
        .child("soccer")
        .child(teamId)

    /**
     * Keeps children whose startDate sorts at or after the current moment's ISO string, then takes
     * the first two.
     */
    fun upcomingMatches(teamId: String): Query = teamMatchesReference(teamId)
        .orderByChild("startDate")
        .startAt(DateTime.now().toString())
        .limitToFirst(2)

    /**
     * The upper bound is one day ahead in local time, so matches starting within the next day also
     * qualify; limitToLast keeps the two latest.
     */
    fun previousMatches(teamId: String): Query = teamMatchesReference(teamId)
        .orderByChild("startDate")
        .endAt(LocalDateTime.now().plusDays(1).toString())
        .limitToLast(2)
}
