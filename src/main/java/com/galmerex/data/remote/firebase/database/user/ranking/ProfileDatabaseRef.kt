/*
 * Builds the two ranking queries: the full list under queries/ranking/of/users, sorted by each
 * entry's position child, and one user's entry at details/users/ranking/{userId}. The database
 * field is injected after construction.
 */
package com.galmerex.data.remote.firebase.database.user.ranking

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides requests to the players' ranking.
 */
@Singleton
class ProfileDatabaseRef @Inject constructor() {

    @Inject
    lateinit var database: FirebaseDatabase

    fun rankingQuery(): Query = database
            .reference
            .child("queries")
            .child("ranking")
            .child("of")
            .child("users")
            .orderByChild("position")

    fun userRankingQuery(userId: String): Query = database
            .reference
            .child("details")
            .child("users")
            .child("ranking")
            .child(userId)
}
