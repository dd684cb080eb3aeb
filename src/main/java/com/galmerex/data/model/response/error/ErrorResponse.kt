/*
 * Wraps a list of errors, which is empty when none is given.
 */
package com.galmerex.data.model.response.error

const val DEFAULT_ERROR_CODE = 500

data class ErrorResponse(
    val error: List<Error> = emptyList()
) {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it.
     */
    var errorCode: Int = DEFAULT_ERROR_CODE
}
