/*
 * Backs the notifications list. The list accessor exposes the repository's paged notifications,
 * and the events object collects the ids of notifications to mark as read, then sends them to the
 * repository in one call. The inner classes reach the repository through the outer instance.
 */
package com.galmerex.feature.notifications.fragment

import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.Notification
import java.util.HashSet

class NotificationsFragViewModel(override val repository: NotificationsRepository) : ListViewModel(repository) {
    override val events = NotificationEvents()
    private val itemEvents = NotificationsNavigation()
    val listAccessor = NotificationsListAccessor()
    val stateHolder = NotificationsStateHolder()

    override val accessor get() = listAccessor

    override val actions get() = stateHolder

    protected val notificationsRepository: NotificationsRepository
        get() = repository

    inner class NotificationEvents : ListViewModel.ListFlow() {
        /**
         * A set, so marking the same notification twice sends its id only once.
         */
        private val pendingIds = HashSet<String>()

        fun markForRead(notification: Notification) {
            pendingIds.add(notification.id)
        }

        fun flushReadNotifications() {
            if (pendingIds.isNotEmpty()) {
                // Sends a snapshot of the ids as a list, and with nothing pending no request is
                // made.
                val notificationsToRead = pendingIds.toList()
                notificationsRepository.markRead(notificationsToRead)
            }
        }
    }

    inner class NotificationsNavigation : ListViewModel.ItemEvents()

    inner class NotificationsListAccessor : ListViewModel.ListAccessor() {
        /**
         * Read when the accessor is built, which happens while the view model is constructed, so
         * the repository's lazy user and language lookup runs at that point.
         */
        private val notifications = notificationsRepository.notifications

        override val items get() = notifications
    }

    inner class NotificationsStateHolder : ListViewModel.ListEvents()
}
