/*
 * Wraps a single default image URL string as a Serializable value.
 */
package com.galmerex.data.model

import java.io.Serializable

data class ImageUrl(
        val default: String
) : Serializable
