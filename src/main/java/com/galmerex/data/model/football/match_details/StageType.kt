/*
 * Lists the stages of a football tournament, each paired with an Android string resource ID for
 * its display label.
 */
package com.galmerex.data.model.football.match_details

import com.galmerex.uk.R

/**
 * Declared in tournament order, so ordinal and compareTo run from GROUP through FINAL.
 */
enum class StageType(val nameRes: Int) {
    GROUP(R.string.stage_group),
    ROUND_OF_16(R.string.stage_round_of_16),
    QUARTER_FINALS(R.string.stage_quarter_finals),
    SEMI_FINALS(R.string.stage_semi_finals),
    THIRD_PLACE_PLAY_OFF(R.string.stage_third_place_play_off),
    FINAL(R.string.stage_final)
}
