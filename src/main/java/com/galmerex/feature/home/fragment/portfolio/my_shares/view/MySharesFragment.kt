/*
 * Hosts the my-shares list by tying the view model's accessor to a decorator and its actions to a
 * router. Both are built lazily on first use.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragViewModel
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.adapter.MySharesAdapter
import com.galmerex.uk.R

class MySharesFragment : ListedFragment<MySharesFragViewModel>() {

    companion object {
        fun create() = MySharesFragment()
    }


    override val viewModelClass = MySharesFragViewModel::class
    override val layoutResId = R.layout.my_shares_fragment

    override val decorator     by lazy { MySharesFragDecorator(viewModel.accessor) }
    override val router        by lazy { MySharesFragRouter(viewModel.actions) }


    /**
     * Builds the adapter from the view model's item events and gives it to the decorator, which
     * needs it before it loads or observes.
     */
    override fun setupAdapter() {
        val adapter = MySharesAdapter(viewModel.itemEvents)
        decorator.setAdapter(adapter)
    }
}
