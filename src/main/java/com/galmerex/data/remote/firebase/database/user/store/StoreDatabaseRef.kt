/*
 * Builds the Realtime Database queries for user notifications under details/users of the injected
 * database's root. notificationsQuery reads notifications/<language>/<userId>, ordered by each
 * child's createdAt. unreadNotificationsQuery reads unreadNotifications/<userId> with no ordering.
 * database is field-injected and must be set before any query is built.
 */
package com.galmerex.data.remote.firebase.database.user.store

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreDatabaseRef @Inject constructor() {

    @Inject
    lateinit var database: FirebaseDatabase

    fun notificationsQuery(language: String, userId: String): Query = usersReference()
            .child("notifications")
            .child(language)
            .child(userId)
            .orderByChild("createdAt")

    fun unreadNotificationsQuery(userId: String): Query = usersReference()
            .child("unreadNotifications")
            .child(userId)

    private fun usersReference(): DatabaseReference = database
            .reference
            .child("details")
            .child("users")
}
