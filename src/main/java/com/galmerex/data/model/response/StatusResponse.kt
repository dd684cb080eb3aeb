/*
 * Wraps a single status value, which is non-null in Kotlin.
 */
package com.galmerex.data.model.response

data class StatusResponse(val status: MaintananceStatus)
