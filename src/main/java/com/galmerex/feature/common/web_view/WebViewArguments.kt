/*
 * Reads the web view's site URL and title from the WebViewActivity's launch intent. Each value
 * comes from a static function qualified with @Named on the same key used for the extra, and a
 * missing extra yields null.
 */
package com.galmerex.feature.common.web_view

import com.galmerex.feature.common.web_view.activity.view.WebViewActivity
import javax.inject.Named
import kotlin.jvm.JvmStatic

abstract class WebViewArguments {

    companion object {

        @JvmStatic
        @Named(WebViewActivity.SITE_URL_ARG)
        fun getSiteUrlArg(
            activity: WebViewActivity
        ): String? {
            return activity.intent.getStringExtra(WebViewActivity.SITE_URL_ARG)
        }

        @JvmStatic
        @Named(WebViewActivity.ACTIVITY_TITLE_ARG)
        fun getActivityTitleArg(
            activity: WebViewActivity
        ): String? {
            return activity.intent.getStringExtra(WebViewActivity.ACTIVITY_TITLE_ARG)
        }

    }

}
