/*
 * Builds Firebase Realtime Database references for one user's owned shares, all under
 * details/users/ownedShares/<userId>, plus a name-ordered index of the user's shares under
 * queries/shares/of/users/<userId>.
 */
package com.galmerex.data.ownedshares

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSharesQueries @Inject constructor() {

    @Inject
    lateinit var firebaseDatabase: FirebaseDatabase

    /**
     * For user "u1" and team "t1" this points at details/users/ownedShares/u1/t1/amount.
     */
    fun amountQuery(userId: String, teamId: String): Query =
        ownedShareQuery(userId, teamId)
            .child("amount")

    private fun ownedShareQuery(userId: String, teamId: String) =
        firebaseDatabase
            .reference
            .child("details")
            .child("users")
            .child("ownedShares")
            .child(userId)
            .child(teamId)

    fun availableAmountQuery(userId: String, teamId: String): Query =
        ownedShareQuery(userId, teamId)
            .child("availableAmount")

    /**
     * Takes the team id first and the user id second, the reverse of amountQuery, yet it reaches
     * the same node as ownedShareQuery(userId, teamId).
     */
    fun ownedSharesOfTeamQuery(teamId: String, userId: String): Query =
        userOwnedSharesQuery(userId)
            .child(teamId)

    private fun userOwnedSharesQuery(userId: String) =
        firebaseDatabase
            .reference
            .child("details")
            .child("users")
            .child("ownedShares")
            .child(userId)

    /**
     * The only ordered query here: children of the index are sorted by their name field rather
     * than by key.
     */
    fun sharesOfUserByNameQuery(userId: String): Query =
        firebaseDatabase
            .reference
            .child("queries")
            .child("shares")
            .child("of")
            .child("users")
            .child(userId)
            .orderByChild("name")
}
