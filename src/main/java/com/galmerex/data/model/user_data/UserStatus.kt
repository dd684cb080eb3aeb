/*
 * Enumerates the values a User's status field can hold.
 */
package com.galmerex.data.model.user_data

enum class UserStatus {
    CREATED,
    PERSONAL_DETAILS_CONFIRMED,
    ACTIVATED,
    DEACTIVATED,
    BANNED,
    ADMIN
}
