/*
 * Carries an authenticated user and its tokens; either may be absent.
 */
package com.galmerex.data.model.user_data

data class AuthenticationResponse(
    val user: User?,
    val tokens: AuthenticationTokens?
)
