/*
 * Sets up the web-view fragment: it names its view model class and layout, and it builds its
 * decorator from the view model's UrlState.
 */
package com.galmerex.feature.common.web_view.fragment.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.common.web_view.fragment.WebViewFragViewModel
import com.galmerex.uk.R

class WebViewFragment : BaseFragment<WebViewFragViewModel>() {

    companion object {
        fun newInstance() = WebViewFragment()
    }

    override val viewModelClass = WebViewFragViewModel::class
    override val layoutResId = R.layout.web_view_fragment

    /**
     * lazy waits to read viewModel until the decorator is first used.
     */
    override val decorator: WebViewFragDecorator by lazy {
        WebViewFragDecorator(viewModel.urlState)
    }

}
