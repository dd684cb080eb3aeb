/*
 * Connects UrlState to the WebView in the fragment's layout. onLoad makes the view's background
 * transparent and gives it a WebViewClient. observeViewModel then loads each URL that urlData
 * emits. Both look the view up by R.id.webView, and the !! throws if the layout lacks it.
 */
package com.galmerex.feature.common.web_view.fragment.view

import android.arch.lifecycle.Observer
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galmerex.uk.R
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.feature.common.web_view.fragment.WebViewFragViewModel

class WebViewFragDecorator(private val urlState: WebViewFragViewModel.UrlState) : BaseFragmentDecorator<WebViewFragViewModel.UrlState>(urlState) {

    override val accessor get() = urlState

    override fun observeViewModel() {
        super.observeViewModel()
        // The observer is tied to lifecycleOwner, so URLs only load while that owner is active.
        urlState.urlData.observe(lifecycleOwner, Observer { url ->
            containerView.findViewById<WebView>(R.id.webView)!!.loadUrl(url)
        })
    }

    override fun onLoad() {
        super.onLoad()
        containerView.findViewById<WebView>(R.id.webView)!!.setBackgroundColor(Color.TRANSPARENT)
        val webView = containerView.findViewById<WebView>((R.id.webView))!!
        // Setting a WebViewClient keeps link clicks inside this WebView, so they don't go to an
        // external browser.
        webView.webViewClient = WebViewClient()
    }

}
