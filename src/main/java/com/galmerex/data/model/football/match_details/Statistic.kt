/*
 * One match figure split into a home and an away value.
 */
package com.galmerex.data.model.football.match_details

data class Statistic(val home: Float, val away: Float)
