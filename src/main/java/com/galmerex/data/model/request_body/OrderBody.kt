/*
 * Holds the fields of an order request; limitPrice is nullable, so it can be left out.
 */
package com.galmerex.data.model.request_body

data class OrderBody(
    val teamId: String,
    val type: String,
    val action: String,
    val amount: Int,
    val allOrNothing: Boolean,
    val limitPrice: Float?
)
