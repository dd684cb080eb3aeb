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
    override val layoutId = R.layout.my_shares_fragment

    override val decorator     by lazy { MySharesFragDecorator(viewModel.items) }
    override val router        by lazy { MySharesFragRouter(viewModel.clicks) }


    override fun bindDecorator() {
        val adapter = MySharesAdapter(viewModel.events)
        decorator.setAdapter(adapter)
    }
}
