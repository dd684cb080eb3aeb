/*
 * Lists the specific reasons that an error entry can give.
 */
package com.galmerex.data.model.response.error

enum class Reason {
    emailTaken,
    usernameTaken,
    tooManyActiveOrders,
    notEnoughShares
}
