/*
 * Returns an ImageUrl's default value as a nullable string.
 */
package com.galmerex.ui.util

import com.galmerex.data.model.ImageUrl

fun ImageUrl.defaultUrl(): String? = default
