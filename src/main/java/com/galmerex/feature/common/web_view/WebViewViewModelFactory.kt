/*
 * Creates WebViewFragViewModel with the field-injected WebViewFragRepository and leaves every
 * other class to the base factory; injection must finish before create is called.
 */
package com.galmerex.feature.common.web_view

import android.arch.lifecycle.ViewModel
import com.galmerex.architecture.kotlin.BaseViewModelFactory
import com.galmerex.feature.common.web_view.fragment.WebViewFragRepository
import com.galmerex.feature.common.web_view.fragment.WebViewFragViewModel
import javax.inject.Inject

class WebViewViewModelFactory @Inject constructor() : BaseViewModelFactory() {

    @Inject
    lateinit var repository: WebViewFragRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matches when the requested class is WebViewFragViewModel or one of its supertypes.
            modelClass.isAssignableFrom(WebViewFragViewModel::class.java) -> WebViewFragViewModel(repository) as T
            else -> super.create(modelClass)
        }
    }

}
