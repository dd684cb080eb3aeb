/*
 * Binds Notification items into rows inflated from notifications_item, each showing a title, a
 * description and the update time. The adapter only inflates rows, and each NotificationViewHolder
 * fills its row in setItem and blanks it in clearItem. The item's shown flag picks both the title
 * color and the row background, so unseen notifications look different from seen ones.
 */
package com.galmerex.feature.notifications.fragment.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import android.support.v4.content.ContextCompat

import com.brimedor.firebaseLiveData.adapter.BindableListAdapter
import com.galmerex.data.model.Notification
import com.galmerex.uk.R
import com.galmerex.util.formatDateTime

import kotlin.jvm.JvmField

import kotlinx.android.extensions.LayoutContainer

class NotificationsAdapter: BindableListAdapter<Notification, NotificationsAdapter.NotificationViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return createNotificationViewHolder(parent, viewType)
    }

    /**
     * Inflates with attachToRoot false, so the parent supplies layout params but the row is not
     * added to it here.
     */
    fun createNotificationViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflatedView = LayoutInflater.from(parent.context)
            .inflate(R.layout.notifications_item, parent, false)
        return NotificationViewHolder(inflatedView)
    }

    class NotificationViewHolder(override val containerView: View)
        : BindableListAdapter.BaseViewHolder<Notification>(containerView), LayoutContainer {

        /**
         * Both title colors are resolved once per holder from its context and reused on every
         * bind.
         */
        private val shownTextColor = ContextCompat.getColor(itemView.context, R.color.notification_title_text)

        private val notShownTextColor = ContextCompat.getColor(itemView.context, R.color.notification_title_text_highlight)

        override fun setItem(item: Notification) {
            super.setItem(item)
            containerView.findViewById<TextView>(R.id.titleTV)!!.text = item.title
            containerView.findViewById<TextView>(R.id.titleTV)!!.setTextColor(colorFor(item.shown))
            containerView.findViewById<TextView>(R.id.descriptionTV)!!.text = item.description
            // Uses a fixed pattern: two-digit day and month, four-digit year and a 24-hour clock.
            containerView.findViewById<TextView>(R.id.updatedAtTV)!!.text = formatDateTime(item.updatedAt, "dd.MM.yyyy HH:mm")
            itemView.setBackgroundResource(backgroundFor(item.shown))
        }

        /**
         * Returns a color resource id rather than a resolved color, because setBackgroundResource
         * resolves it; seen items get background_light and unseen items get white.
         */
        private fun backgroundFor(shown: Boolean): Int {
            val shownBackground = R.color.background_light
            val notShownBackground = R.color.white
            return if (shown) shownBackground else notShownBackground
        }

        private fun colorFor(shown: Boolean): Int {
            return if (shown) shownTextColor else notShownTextColor
        }

        /**
         * Restores the seen look, with the normal title color and background_light, so a recycled
         * holder keeps no highlight from its previous item.
         */
        override fun clearItem() {
            containerView.findViewById<TextView>(R.id.titleTV)!!.text = ""
            containerView.findViewById<TextView>(R.id.titleTV)!!.setTextColor(shownTextColor)
            containerView.findViewById<TextView>(R.id.descriptionTV)!!.text = ""
            containerView.findViewById<TextView>(R.id.updatedAtTV)!!.text = ""
            itemView.setBackgroundResource(R.color.background_light)
        }
    }
}
