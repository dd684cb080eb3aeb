/*
 * Passes a user's username and email to the Zopim live chat SDK as visitor info.
 */
@file:JvmName("LiveChatUserKt")

package com.galmerex.util

import com.galmerex.data.model.user_data.User
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo

fun setChatVisitor(user: User) {
    applyVisitorInfo(user)
}

private fun applyVisitorInfo(user: User) {
    val visitorInfo = VisitorInfo
            .Builder()
            .name(user.username)
            .email(user.email)
            .build()

     // Sets the visitor through a static call on the chat SDK.
     ZopimChat.setVisitorInfo(visitorInfo)
}
