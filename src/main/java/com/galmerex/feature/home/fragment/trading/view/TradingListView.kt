/*
 * Binds the trading RecyclerView to the repository's list and names the views for the empty,
 * loading and content states. The ListedView base class is given these views through the
 * overridden lists. The adapter must be assigned from outside before observeViewModel or onLoad
 * runs.
 */
package com.galmerex.feature.home.fragment.trading.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.data.model.trading.TradingItemLiveWrapper
import com.galmerex.feature.home.fragment.trading.TradingFragViewModel
import com.galmerex.feature.home.fragment.trading.view.adapter.TradingItemAdapter
import kotlinx.android.synthetic.main.trading_fragment.*

class TradingListView(override val accessor: TradingFragViewModel.ItemsAccessor) : ListedView(accessor) {

    lateinit var tradingAdapter: TradingItemAdapter

    // The lazy defers the synthetic view lookup until first read, and later reads return the same
    // cached list.
    override val emptyListViews: List<TextView> by lazy {
        listOf(emptyListTV)
    }

    override val loadingViews: List<ProgressBar> by lazy {
        listOf(listLoaderPB)
    }

    // Only the header price label and the divider are listed here as content views, not tradingRV.
    override val contentViews: List<View> by lazy {
        listOf(
            headlineCurrentPriceTV,
            horizontalDivider
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Hands the adapter the shared list together with lifecycleOwner, so list updates follow
        // that owner's lifecycle.
        tradingAdapter.setList(lifecycleOwner, accessor.items)
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Vertical orientation with no reversed layout, so items are drawn from the top down.
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        tradingRV.layoutManager = linearLayoutManager
        tradingRV.adapter = tradingAdapter
    }
}
