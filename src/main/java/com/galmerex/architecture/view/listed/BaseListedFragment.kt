package com.galmerex.architecture.view.listed

import android.view.View
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.view.base.BaseFragment

abstract class BaseListedFragment<VM : BaseViewModel>: BaseFragment<VM>() {
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        initViews()
    }

    private var viewCache: HashMap<Int, View>? = null

    override fun clearViewCache() {
        viewCache?.clear()
    }

    protected abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
