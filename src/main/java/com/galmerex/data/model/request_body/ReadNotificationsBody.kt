/*
 * Pairs a shown flag with a list of notification ids.
 */
package com.galmerex.data.model.request_body

data class ReadNotificationsBody(
    val shown: Boolean,
    val notificationIds: List<String>
) {

}
