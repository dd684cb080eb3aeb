/*
 * Exposes the signed-in user's order history from HistoryRepository to the list view, and turns a
 * tapped order into an event for navigation. A tap reaches OrderSelection.selectOrder, which posts
 * the order to actions.orderLiveData, where HistoryFragRouter listens.
 */
package com.galmerex.feature.home.fragment.portfolio.history

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.livedata.single.MutableSingleLiveEvent
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.portfolio.HistoryItemLiveWrapper
import com.galmerex.data.model.trading.Order

class HistoryFragViewModel(

		override val repository: HistoryRepository

) : ListViewModel(repository)
{
		override val events = ListFlow()
		val orderSelection = OrderSelection()
		override val accessor = OrdersSource()
		override val actions = OrderClickFlow()



		//		INP
		inner class ListFlow : ListViewModel.ListFlow()


		//		INNER
		inner class OrdersSource : ListViewModel.ListAccessor()
		{
				// Read when OrdersSource is built, so creating the view model already triggers the
				// repository's lazy query.
				private val historyItems = repository.ordersHistory
				override val items: BindableList<HistoryItemLiveWrapper>
						get() = historyItems

		}

		inner class OrderSelection : ListViewModel.ItemEvents()
		{
				fun selectOrder(order: Order)
				{
						actions.orderLiveData.postValue(order)
				}
		}

		//		OUT
		inner class OrderClickFlow : ListViewModel.ListEvents()
		{
				val orderLiveData = MutableSingleLiveEvent<Order>()
		}
}
