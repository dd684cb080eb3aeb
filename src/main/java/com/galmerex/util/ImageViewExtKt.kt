package com.galmerex.util

import android.widget.ImageView
import com.galmerex.data.model.ImageUrl
import com.galmerex.uk.R
import com.galmerex.ui.util.defaultUrl
import com.galmerex.ui.util.loadImage

/**
 * Load image into ImageView
 * @param imageView destination image view
 * @param url source image url model
 */
fun loadImage(imageView: ImageView, url: ImageUrl?) {
    loadImage(imageView, url?.let { imageUrl -> imageUrl.defaultUrl() }, R.drawable.team_placeholder)
}
