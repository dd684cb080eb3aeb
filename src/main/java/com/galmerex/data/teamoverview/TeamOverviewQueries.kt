/*
 * Builds Firebase Realtime Database queries for soccer team overviews under
 * details/teams/overviews/soccer. One query covers the whole node and the other covers a single
 * team's child.
 */
package com.galmerex.data.teamoverview

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamOverviewQueries @Inject constructor() {

    /**
     * Both query methods read this field, so calling either before field injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    fun getOverviewsQuery(): Query = firebaseDatabase
            .reference
            .child("details")
            .child("teams")
            .child("overviews")
            .child("soccer")

    fun getTeamOverviewQuery(teamId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("teams")
            .child("overviews")
            .child("soccer")
            .child(teamId)
}
