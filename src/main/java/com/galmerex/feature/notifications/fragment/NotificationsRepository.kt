/*
 * Supplies the current user's notifications and reports which ones were read. The list comes from
 * the injected ApiStore, narrowed by language and user id, and both the user id and the list are
 * worked out once, on first use of notifications. markRead sends ids through the user API via the
 * base class's request helper and ignores the outcome.
 */
package com.galmerex.feature.notifications.fragment

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.list.firebase.partQueries.PageConstraintsQueriesPagingList
import com.galmerex.architecture.base.BaseRequestViewModel
import com.galmerex.data.di.injection.UserStorage
import com.galmerex.data.model.Notification
import com.galmerex.data.model.request_body.ReadNotificationsBody
import com.galmerex.data.network.ApiCallback
import com.galmerex.data.network.api.UserApiService
import com.galmerex.data.language.IsoLanguageMapper
import com.galmerex.data.remote.firebase.database.user.store.ApiStore
import java.util.Locale
import okhttp3.ResponseBody
import javax.inject.Inject

class NotificationsRepository @Inject constructor() : BaseRequestViewModel() {
    @Inject lateinit var apiService: UserApiService
    @Inject lateinit var notificationsFlow: ApiStore
    @Inject lateinit var userStorage: UserStorage

    /**
     * Throws if no user is stored when this value is first read.
     */
    private val userIdLazy = lazy { userStorage.loadUser()!!.id }
    // Notifications are listed for the current user in the language of the default supported locale
    private val notificationsLazy = lazy {
        // Taken once, at first access, so a later locale change does not alter the list.
        // IsoLanguageMapper turns the three-letter code into the one passed to forLanguage.
        val iso3Language = Locale.getDefault().isO3Language
        val iso2Language = IsoLanguageMapper.toLanguageCode(iso3Language)
        // The cast throws if the store returns a different list type.
        notificationsFlow.forLanguage(iso2Language).forUser(userId) as PageConstraintsQueriesPagingList<Notification, String>
    }

    private val userId: String
        get() = userIdLazy.value

    val notifications: BindableList<Notification>
        get() = notificationsLazy.value

    fun markRead(readNotifications: List<String>) {
        // The flag is true on every call, and the given ids go in as the list.
        val body = ReadNotificationsBody(true, readNotifications)
        request(apiService.markNotificationsRead(body), NotificationsReadCallback())
    }

    // The outcome of marking notifications as read is not acted upon.
    class NotificationsReadCallback : ApiCallback<ResponseBody> {
        override fun onStart() {
        }

        override fun onError(throwable: Throwable) {
        }

        override fun onSuccess(response: ResponseBody) {
        }

        override fun onComplete() {
        }
    }
}
