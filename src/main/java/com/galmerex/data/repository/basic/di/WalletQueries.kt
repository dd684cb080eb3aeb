/*
 * Builds the per-user database queries for the wallet figures; each query is a child of
 * details/users/wallet/<userId>, so userId "u1" with profitQuery gives
 * details/users/wallet/u1/profit.
 */
package com.galmerex.data.repository.basic.di

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WalletQueries @Inject constructor() {

    @Inject lateinit var firebaseDatabase : FirebaseDatabase

    fun availableQuery(userId: String): Query =
        userWalletReference(userId)
            .child("available")

    fun investedQuery(userId: String): Query =
        userWalletReference(userId)
            .child("invested")

    fun profitQuery(userId: String): Query =
        userWalletReference(userId)
            .child("profit")

    fun equityQuery(userId: String): Query =
        userWalletReference(userId)
            .child("equity")

    /**
     * Shared base path for all four queries; child treats userId as a relative path, so any '/'
     * inside it descends further.
     */
    private fun userWalletReference(userId: String): DatabaseReference =
        firebaseDatabase.reference.child("details")
            .child("users")
            .child("wallet")
            .child(userId)
}
