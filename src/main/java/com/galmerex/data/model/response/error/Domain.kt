/*
 * Lists the two error domains that an error entry can name.
 */
package com.galmerex.data.model.response.error

enum class Domain {
    auth, requestValidation
}
