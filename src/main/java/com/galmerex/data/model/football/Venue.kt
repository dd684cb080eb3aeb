/*
 * Pairs a venue's name with its city as plain strings.
 */
package com.galmerex.data.model.football

data class Venue(
        val name: String,
        val city: String
)
