@file:JvmName("ImageViewExtKt")

package com.galmerex.util

import android.widget.ImageView
import com.galmerex.data.model.ImageUrl
import com.galmerex.uk.R
import com.galmerex.ui.util.defaultUrl
import com.galmerex.ui.util.loadImage

/**
 * Load image into ImageView
 * @receiver destination image view
 * @param url source image url model
 */
fun ImageView.loadImage(url: ImageUrl?) {
    // A null model passes a null url along with R.drawable.team_placeholder.
    loadImage(url?.let { imageUrl -> imageUrl.defaultUrl() }, R.drawable.team_placeholder)
}
