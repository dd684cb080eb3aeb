package com.galmerex.feature.notifications.fragment

import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.Notification
import java.util.HashSet

class NotificationsFragViewModel(private val repository: NotificationsRepository) : ListViewModel(repository) {
    val events = NotificationEvents()
    private val navigation = NotificationsNavigation()
    val listAccessor = NotificationsListAccessor()
    val stateHolder = NotificationsStateHolder()

    override fun getNavigation() = events

    override fun getNotifications() = listAccessor

    override fun getEventDispatcher() = stateHolder

    override fun getRepository() = this.notificationsRepository

    override fun getListFlow() = events

    override fun getPostingEvents() = events

    override fun getListEvents() = stateHolder

    override fun getPostingAccessor() = listAccessor

    override fun getPostingActions() = stateHolder

    protected val notificationsRepository: NotificationsRepository
        get() = repository

    inner class NotificationEvents : ListViewModel.ListFlow() {
        private val pendingIds = HashSet<String>()

        fun markForRead(notification: Notification) {
            pendingIds.add(notification.id)
        }

        fun flushReadNotifications() {
            if (pendingIds.isNotEmpty()) {
                val notificationsToRead = pendingIds.toList()
                notificationsRepository.markRead(notificationsToRead)
            }
        }
    }

    inner class NotificationsNavigation : ListViewModel.ItemEvents()

    inner class NotificationsListAccessor : ListViewModel.ListAccessor() {
        private val notifications = notificationsRepository.notifications

        override fun getNotifications() = notifications
    }

    inner class NotificationsStateHolder : ListViewModel.ListEvents()
}
