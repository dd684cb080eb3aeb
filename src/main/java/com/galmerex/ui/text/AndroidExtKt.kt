package com.galmerex.ui.text

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.FontRes
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater

/**
 * Extensions for Android SDK
 */

/**
 * LayoutInflater for [Context]
 */
val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Check can [Activity] handle given [Intent] or not
 * @receiver [Activity] for checking
 * @param intent [Intent] for check
 * @return Boolean value is it handable or not
 */
fun Activity.canHandleIntent(intent: Intent): Boolean {
    val packageManager: PackageManager = packageManager
    // MATCH_DEFAULT_ONLY keeps only activities with CATEGORY_DEFAULT, which are the ones
    // startActivity resolves for implicit intents.
    val activities: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return activities.isNotEmpty()
}

/**
 * Gets compat color for context
 * @receiver context for color get
 * @param colorRes color resource ID
 */
@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * Starts an new [Activity] task
 * @param intent [Intent] for launching an activity
 */
fun Context.startActivityNewTask(intent: Intent) {
    // Flags are added to the caller's Intent object. CLEAR_TASK only takes effect with NEW_TASK,
    // so the launched activity becomes the root of a cleared task.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * Gets compat typeface for passed resource id
 * @param fontRes id of the font resource to load
 * @return Typeface for passed resource id
 */
fun Context.getFontCompat(@FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)
