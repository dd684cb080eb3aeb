/*
 * Turns StoreDatabaseRef queries into flows that fill the live objects ApiStore creates. Each flow
 * gets the live object, a mapper from DataSnapshot to the item type, and a lambda that builds the
 * query from a user id supplied later. The unread count is read as one Int. Notifications go to
 * the paging list, queried for the language fixed when the flow is made.
 */
package com.galmerex.data.remote.firebase.database.user.store

import com.brimedor.firebaseLiveData.builder.flow.AbstractQueryFlow
import com.brimedor.firebaseLiveData.builder.flow.list.PagedItemQueryStep
import com.brimedor.firebaseLiveData.data.list.firebase.partQueries.PageConstraintsQueriesPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.mappers.ClassSnapshotMapper
import com.brimedor.firebaseLiveData.mappers.KClassSnapshotParser
import com.galmerex.data.model.Notification
import com.google.firebase.database.DataSnapshot
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreService @Inject constructor() {

    @Inject
    lateinit var databaseRef: StoreDatabaseRef

    fun unreadCountFeed(unreadCount: QueryLiveData<Int>) =
        AbstractQueryFlow<String, Int>(unreadCount, ClassSnapshotMapper(Int::class.java))
        { userId -> databaseRef.unreadNotificationsQuery(userId) }

    // A notification that can't be parsed is left out of the list
    @Suppress("UNCHECKED_CAST")
    fun notificationsFeed(notifications: PageConstraintsQueriesPagingList<Notification, String>, language: String) =
        PagedItemQueryStep<Notification, String>(notifications,
            KClassSnapshotParser(Notification::class) as (DataSnapshot) -> Notification)
        { userId -> databaseRef.notificationsQuery(language, userId) }
}
