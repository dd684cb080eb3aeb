package com.galmerex.feature.notifications.fragment.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.feature.notifications.fragment.NotificationsFragViewModel
import com.galmerex.feature.notifications.fragment.view.adapter.NotificationsAdapter
import kotlinx.android.synthetic.main.notifications_fragment.*

class NotificationsFragReactor(override val events: NotificationsFragViewModel.NotificationEvents) : BaseFragmentReactor<NotificationsFragViewModel.NotificationEvents>(events) {
    private var scrollListener : RecyclerView.OnScrollListener? = null

    override fun onViewReady() {
        super.onViewReady()
        val recyclerView = notificationsRV
        // Relies on the LinearLayoutManager set by the decorator; a null or different manager
        // fails this cast.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        scrollListener = createScrollListener(layoutManager)
        notificationsRV.addOnScrollListener(scrollListener!!)
    }


    // Visible items are checked on every onScrolled callback, not on each bind.
    private fun createScrollListener(layoutManager: LinearLayoutManager) = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            markVisibleShown(layoutManager)
        }
    }

    // Queues every visible notification that has not been shown yet for marking as read.
    private fun markVisibleShown(layoutManager: LinearLayoutManager) {
        (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).forEach { position ->
            val holderItem = notificationsRV.findViewHolderForAdapterPosition(position)
            (holderItem as? NotificationsAdapter.NotificationViewHolder)?.item?.let { notification ->
                if (!notification.shown) {
                    // Only queued here; nothing is sent until flushReadNotifications runs on
                    // pause.
                    events.markForRead(notification)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes the listener added in onViewReady, so a destroyed reactor no longer receives
        // scroll callbacks.
        notificationsRV!!.removeOnScrollListener(scrollListener!!)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Queued ids are sent after the base pause handling, each time the screen is paused.
        events.flushReadNotifications()
    }
}
