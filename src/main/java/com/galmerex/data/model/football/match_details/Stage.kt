/*
 * Serializable competition stage: a StageType plus free-text additional information.
 */
package com.galmerex.data.model.football.match_details

import java.io.Serializable

data class Stage(
    val type: StageType,
    val additionalInfo: String
) : Serializable
