/*
 * Binds the history screen's views. It tells ListedView which views belong to the empty, loading
 * and content states, then sets up the RecyclerView and feeds it the order list. setHistoryAdapter
 * must be called first, because onLoad and observeViewModel both read the adapter.
 */
package com.galmerex.feature.home.fragment.portfolio.history.ui

import android.support.v7.widget.LinearLayoutManager
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragViewModel
import com.galmerex.feature.home.fragment.portfolio.history.item.HistoryItemAdapter
import kotlinx.android.synthetic.main.history_fragment.*

class HistoryFragDecorator(
    override val accessor: HistoryFragViewModel.OrdersSource) :

		ListedView(accessor)
{
		private lateinit var historyAdapter: HistoryItemAdapter

		fun setHistoryAdapter(historyAdapter: HistoryItemAdapter) {
				this.historyAdapter = historyAdapter
		}

		// Lazy so the synthetic view lookups run only after the layout exists.
		override val emptyListViews by lazy {
				listOf(emptyListTV)
		}

		override val loadingViews by lazy {
				listOf(listLoaderPB)
		}

		// Holds only the headers and the divider; the RecyclerView itself is not in this list.
		override val contentViews by lazy {
				listOf(
						actionHeadlineTV,
						sharesHeadlineTV,
						orderPriceHeadlineTV,
						horizontalDivider
				)
		}

		override fun onLoad() {
				super.onLoad()
				setupRecyclerView()
		}

		private fun setupRecyclerView() {
				val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
				ordersRV.layoutManager = layoutManager
				ordersRV.adapter = historyAdapter
		}

		override fun observeViewModel() {
				super.observeViewModel()
				historyAdapter.setList(lifecycleOwner, accessor.items)
		}
}
