/*
 * Base fragment for list screens that runs the subclass's setupAdapter once its view is bound and
 * clears its view cache when the view is destroyed.
 */
package com.galmerex.architecture.view.listed

import android.view.View
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment

abstract class BaseListedFragment<VM : BaseViewModel>: BaseFragment<VM>() {
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // Runs after super, so the base binding is done first.
        setupAdapter()
    }

    private var viewCache: HashMap<Int, View>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    protected abstract fun setupAdapter()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
