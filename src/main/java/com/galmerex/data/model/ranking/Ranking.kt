/*
 * A serializable ranking entry; position and change default to 0.
 */
package com.galmerex.data.model.ranking

import java.io.Serializable

data class Ranking (
    var position: Int = 0,
    var change: Int = 0,
    var username: String,
    var equity: Float
) : Serializable
