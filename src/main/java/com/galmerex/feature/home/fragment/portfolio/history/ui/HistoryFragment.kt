/*
 * Wires the history screen by supplying the view model class and the layout. It creates the
 * adapter with the view model's OrderSelection so item taps flow back, and hands the adapter to
 * the decorator.
 */
package com.galmerex.feature.home.fragment.portfolio.history.ui

import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragViewModel
import com.galmerex.feature.home.fragment.portfolio.history.item.HistoryItemAdapter
import com.galmerex.uk.R

class HistoryFragment
: ListedFragment<HistoryFragViewModel>()
{

		companion object
		{
				fun newInstance(): HistoryFragment
				{
						return HistoryFragment()
				}
		}



		override val viewModelClass = HistoryFragViewModel::class
		override val layoutResId: Int = R.layout.history_fragment

		override fun setupAdapter() {
				val historyAdapter = HistoryItemAdapter(viewModel.orderSelection)
				decorator.setHistoryAdapter(historyAdapter)
		}

		// Lazy so viewModel is read only on first use, not during construction.
		override val decorator by lazy { HistoryFragDecorator(viewModel.accessor) }
		override val router by lazy { HistoryFragRouter(viewModel.actions) }

}
