/*
 * Describes one error; each field defaults to null, so any of them may be absent.
 */
package com.galmerex.data.model.response.error

data class Error(val domain: Domain? = null, val reason: Reason? = null, val message: String? = null)
