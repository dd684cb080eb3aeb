/*
 * Builds Realtime Database queries for a user's orders. A single order lives under
 * details/users/orders/{userId}/{orderId}. Open and past orders are listed under
 * queries/orders/of/users/{userId}, each sorted by its createdAt child. The database field is
 * injected after construction, so calling any method before injection throws.
 */
package com.galmerex.data.remote.firebase.database.user.orders

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionDatabaseRef @Inject constructor() {

    @Inject
    lateinit var database: FirebaseDatabase

    fun orderQuery(userId: String, orderId: String): Query = database
            .reference
            .child("details")
            .child("users")
            .child("orders")
            .child(userId)
            .child(orderId)

    fun openOrdersQuery(userId: String): Query = userOrdersQuery(userId)
            .child("open")
            .orderByChild("createdAt")

    fun ordersHistoryQuery(userId: String): Query = userOrdersQuery(userId)
            .child("history")
            .orderByChild("createdAt")

    private fun userOrdersQuery(userId: String) = database
            .reference
            .child("queries")
            .child("orders")
            .child("of")
            .child("users")
            .child(userId)
}
