/*
 * Hosts the trading list. It builds the list view from the view model's accessor, the router from
 * its event dispatcher and the adapter from its item actions, so taps reach TradingActions.
 */
package com.galmerex.feature.home.fragment.trading.view

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.trading.TradingFragViewModel
import com.galmerex.feature.home.fragment.trading.view.adapter.TradingItemAdapter
import com.galmerex.uk.R

class TradingFragment: ListedFragment<TradingFragViewModel>(){
    companion object{
        fun create(): TradingFragment = TradingFragment()
    }

    override val viewModelClass = TradingFragViewModel::class
    override val layoutResId = R.layout.trading_fragment
    /**
     * by lazy delays creating the decorator until viewModel is first read through it.
     */
    override val decorator : TradingListView by lazy { TradingListView(viewModel.accessor) }
    override val router: TradingActions by lazy { TradingActions(viewModel.eventDispatcher) }

    override fun setupAdapter() {
        // tradingAdapter is lateinit and is read in observeViewModel and setupRecyclerView, so
        // this must run before either of them.
        decorator.tradingAdapter = TradingItemAdapter(viewModel.itemActions)
    }
}
