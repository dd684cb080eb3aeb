/*
 * Gives the web-view fragment its URL and title as live data. An inner class fills each of the
 * base view model's three state slots, and only UrlState adds members.
 */
package com.galmerex.feature.common.web_view.fragment

import android.arch.lifecycle.MutableLiveData
import com.brimedor.livedata2.ValueLiveData
import com.galmerex.architecture.kotlin.BaseViewModel

class WebViewFragViewModel(private val webViewRepository: WebViewFragRepository) : BaseViewModel(webViewRepository) {

    inner class LoadingState : Navigation()
    inner class NavigationState : EventDispatcher()
    inner class UrlState  : Notifications() {
        /**
         * UrlState is built while this view model is being constructed, so both lateinit
         * repository fields must already be injected here.
         */
        val urlData = ValueLiveData<String>(webViewRepository.url)
        val titleData = ValueLiveData<String>(webViewRepository.title)
        /**
         * This is the same object as titleData, so the notification message always matches the
         * title.
         */
        override val message: MutableLiveData<String> = titleData
    }

    val loadingState = LoadingState()
    override val navigation get() = loadingState

    val urlState = UrlState()
    override val notifications get() = urlState

    val navigationState = NavigationState()
    override val eventDispatcher get() = navigationState

    override val repository get() = webViewRepository

}
