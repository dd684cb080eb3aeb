/*
 * Holds the page title and URL, which are injected under the extra key names. Reading either
 * before injection throws.
 */
package com.galmerex.feature.common.web_view.fragment

import com.galmerex.architecture.base.BaseViewModel2
import javax.inject.Inject
import javax.inject.Named

class WebViewFragRepository @Inject constructor() : BaseViewModel2() {

    @Inject @field:Named("activityTitleArg")
    lateinit var title : String

    @Inject @field:Named("siteUrlArg")
    lateinit var url : String

}
