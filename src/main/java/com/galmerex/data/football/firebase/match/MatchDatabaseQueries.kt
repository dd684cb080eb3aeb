/*
 * Builds Firebase Realtime Database references for one soccer match's details but reads no data
 * itself; callers attach listeners to the returned Query. Every path runs
 * details/matches/<section>/soccer/<matchId>, where the section is overviews, scores,
 * venueOverviews or shares. Most paths then add one field name. The class keeps no per-match
 * state, so one instance serves any match id.
 */
package com.galmerex.data.football.firebase.match

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MatchDatabaseQueries @Inject constructor() {

    /**
     * Field injection sets this after construction. Because it is lateinit, any query made before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var firebaseDatabase: FirebaseDatabase

    fun eventStatusQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("eventStatus")

    fun homeScoresQuery(matchId: String): Query = scoreQueryForPlace(matchId, "home")

    /**
     * Used by both homeScoresQuery and awayScoresQuery, with place as the last segment, so
     * homeScoresQuery("m1") points at details/matches/scores/soccer/m1/home.
     */
    private fun scoreQueryForPlace(matchId: String, place: String): Query
            = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("scores")
            .child("soccer")
            .child(matchId)
            .child(place)

    fun awayScoresQuery(matchId: String): Query = scoreQueryForPlace(matchId, "away")

    fun periodsQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("scores")
            .child("soccer")
            .child(matchId)
            .child("periods")

    /**
     * This sits beside home, away and periods under the same scores/soccer/<matchId> node.
     */
    fun shootoutPenaltiesQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("scores")
            .child("soccer")
            .child(matchId)
            .child("shootoutPenalties")

    fun startDateQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("startDate")

    /**
     * Unlike the other queries, this one stops at the match id, so a listener receives the whole
     * venue overview node rather than one field.
     */
    fun venueQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("venueOverviews")
            .child("soccer")
            .child(matchId)

    fun stageQuery(matchId: String): Query = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("stage")

    fun homeSharesQuery(matchId: String): Query = sharesQueryForPlace(matchId, "home")

    /**
     * This has the same shape as scoreQueryForPlace but sits under the shares section instead of
     * scores.
     */
    private fun sharesQueryForPlace(matchId: String, place: String): Query
            = firebaseDatabase
            .reference
            .child("details")
            .child("matches")
            .child("shares")
            .child("soccer")
            .child(matchId)
            .child(place)

    fun awaySharesQuery(matchId: String): Query = sharesQueryForPlace(matchId, "away")
}
