/*
 * Models a user account; Moshi maps the JSON key _id onto id.
 */
package com.galmerex.data.model.user_data

import com.squareup.moshi.Json

data class User(
    @field:Json(name = "_id")
    val id: String,
    val email: String,
    val username: String,
    var status: UserStatus?,
    val emailActivated: Boolean
)
