/*
 * Serializable state of a match event: its status, an optional period and match time, and an
 * isActive flag that defaults to false.
 */
package com.galmerex.data.model.football.match_details

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import java.io.Serializable

data class EventStatus (
    val matchStatus: MatchStatus,
    val period: Period?,
    val isActive: Boolean = false,
    val matchTime: Time?
): Serializable
