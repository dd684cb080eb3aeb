/*
 * Opens a web page in its own screen. createIntent puts a title and a URL into the intent extras
 * under the two key constants. The activity gives its base class one fragment: a WebViewFragment
 * by default, which bindFragment can swap out before createMainFragment returns it.
 */
package com.galmerex.feature.common.web_view.activity.view

import android.content.Context
import android.content.Intent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.common.web_view.fragment.view.WebViewFragment

class WebViewActivity : BaseFragmentActivity<BaseViewModel>() {

    companion object {
        const val ACTIVITY_TITLE_ARG = "activityTitleArg"
        const val SITE_URL_ARG = "siteUrlArg"

        fun createIntent(context: Context, activityTitle: String, url: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(ACTIVITY_TITLE_ARG, activityTitle)
                .putExtra(SITE_URL_ARG, url)
                .apply {
                    // With CLEAR_TOP and SINGLE_TOP together, an existing instance of this
                    // activity is reused and gets the new intent through onNewIntent, and any
                    // activities above it are closed.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
    }

    override val viewModelClass = BaseViewModel::class
    private var fragment : BaseFragment<*> = WebViewFragment.newInstance()

    override fun bindFragment(fragment: BaseFragment<*>) {
        this.fragment = fragment
    }

    override fun createMainFragment() = this.fragment

}
