/*
 * Loads an image URL into an ImageView through GlideAccess, showing a drawable placeholder first.
 */
package com.galmerex.ui.util

import android.annotation.SuppressLint
import android.support.annotation.DrawableRes
import android.support.annotation.UiThread
import android.widget.ImageView
import com.galmerex.data.network.GlideAccess

@SuppressLint("CheckResult")
@UiThread
fun ImageView.loadImage(url: String?, @DrawableRes placeholderRes: Int) {
    // An IllegalArgumentException while starting the load is dropped, so callers never see it.
    try {
        GlideAccess.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .into(this)
    } catch (ignored: IllegalArgumentException) {
    }
}
