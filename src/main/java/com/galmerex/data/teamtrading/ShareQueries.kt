/*
 * Builds Firebase queries for soccer team shares. One query lists every share under
 * queries/shares/of/teams/soccer ordered by its name child, and the other reads one team's share
 * record under details/teams/shares/soccer.
 */
package com.galmerex.data.teamtrading

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    /**
     * Under Firebase ordering rules, entries with no name child sort first, followed by the rest
     * in order of their name values.
     */
    fun getSharesByNameQuery(): Query = firebaseDatabase
            .reference
            .child("queries")
            .child("shares")
            .child("of")
            .child("teams")
            .child("soccer")
            .orderByChild("name")


    /**
     * All four single-share flows in TeamSharesSteps end up here, whether keyed by a team id
     * string or by a match's home or away team id.
     */
    fun getTeamSharesQuery(teamId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("teams")
            .child("shares")
            .child("soccer")
            .child(teamId)
}
