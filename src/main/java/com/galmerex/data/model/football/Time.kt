/*
 * Mutable clock value: minutes is required, while seconds and additional minutes default to zero.
 */
package com.galmerex.data.model.football

import java.io.Serializable

data class Time(
        var minutes: Int,
        var seconds: Int = 0,
        var additionalMinutes: Int = 0
) : Serializable
