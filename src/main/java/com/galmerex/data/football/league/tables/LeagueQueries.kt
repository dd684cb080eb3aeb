/*
 * Builds Firebase Realtime Database queries for league data under the "details/tables" branch.
 * Every path is fixed to the soccer "EPL2018" node. The methods only construct queries from the
 * injected database; none of them reads data or attaches a listener.
 */
package com.galmerex.data.football.league.tables

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueQueries @Inject constructor() {

    /**
     * This field is injected rather than passed to the constructor, so the injector must set it
     * before any query method runs; otherwise the lateinit access throws.
     */
    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    fun groupsQuery(): Query {
        return firebaseDatabase.reference.child("details").child("tables").child("groups").child("soccer").child("EPL2018").orderByChild("groupNb")
    }

    fun groupRankingQuery(groupId: String): Query {
        return firebaseDatabase.reference.child("details").child("tables").child("ranking").child("groups").child("soccer").child("EPL2018").child(groupId).orderByChild("position")
    }

    fun leagueRankingQuery(): Query {
        return firebaseDatabase.reference.child("details").child("tables").child("ranking").child("leagues").child("soccer").child("EPL2018").orderByChild("position")
    }

    /**
     * Returns the team's own node as a query, with no ordering applied.
     */
    fun teamQuery(teamId: String): Query {
        return firebaseDatabase.reference.child("details").child("tables").child("teams").child("soccer").child("EPL2018").child(teamId)
    }

}
