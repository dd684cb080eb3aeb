/*
 * Holds access, refresh and Firebase tokens; only tokenType is nullable.
 */
package com.galmerex.data.model.user_data

data class AuthenticationTokens(
    val accessToken: String,
    val tokenType: String?,
    val refreshToken: String,
    val firebaseToken: String
)
