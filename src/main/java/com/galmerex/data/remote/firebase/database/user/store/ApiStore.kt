/*
 * Builds live, Firebase-fed objects for a user's notifications. ApiStore hands out
 * UserNotifications for an unread count, or LanguageNotifications bound to one language for a
 * paged notification list. Each method creates the empty object in LiveObjectBuilder's first
 * lambda, and gets the flow that fills it from StoreService in the second. start(userId) then
 * returns the object. storeService is field-injected, so it must be set before any of these
 * methods runs.
 */
package com.galmerex.data.remote.firebase.database.user.store

import com.brimedor.firebaseLiveData.builder.LiveObjectBuilder
import com.brimedor.firebaseLiveData.data.list.firebase.partQueries.PageConstraintsQueriesPagingList
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.brimedor.firebaseLiveData.util.QueryPageConstraints
import com.galmerex.data.model.Notification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApiStore @Inject constructor() {

    @Inject
    lateinit var storeService: StoreService

    fun notifications() = UserNotifications()

    fun forLanguage(language: String) = LanguageNotifications(language)

    inner class UserNotifications {

        // The second lambda receives the QueryLiveData the first one made and binds it to the
        // unread-count flow for the user passed to start.
        fun unreadCount(userId: String): QueryLiveData<Int> =
            LiveObjectBuilder<QueryLiveData<Int>, String>({ QueryLiveData<Int>() }) {
                storeService.unreadCountFeed(it)
            }.start(userId)
    }

    inner class LanguageNotifications(private val language: String) {

        // One page bounded by the lowest and highest creation date strings holds all of the user's notifications
        fun forUser(userId: String): PageConstraintsQueriesPagingList<Notification, String> =
            LiveObjectBuilder<PageConstraintsQueriesPagingList<Notification, String>, String>({
                PageConstraintsQueriesPagingList(PAGE_SIZE,
                    pageQueryConstraintsLoader = { QueryPageConstraints(FIRST_DATE, LAST_DATE) },
                    maxPageConstraint = LAST_DATE)
            }) {
                storeService.notificationsFeed(it, language)
            }.start(userId)
    }

    /**
     * Each list starts with a page of PAGE_SIZE items. FIRST_DATE and LAST_DATE are the start and
     * end constraints of that page, and LAST_DATE is also the highest constraint the list may
     * reach.
     */
    private companion object {
        const val PAGE_SIZE = 10
        const val FIRST_DATE = ""
        const val LAST_DATE = "\uf8ff"
    }
}
