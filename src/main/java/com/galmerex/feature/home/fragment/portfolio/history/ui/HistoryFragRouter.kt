/*
 * Opens order details in historical mode whenever the view model emits a tapped order.
 */
package com.galmerex.feature.home.fragment.portfolio.history.ui

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.home.fragment.portfolio.history.HistoryFragViewModel
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity

class HistoryFragRouter(
    override val flow: HistoryFragViewModel.OrderClickFlow) : BaseFragmentRouter<HistoryFragViewModel.OrderClickFlow>(flow) {

		override fun onAttached() {
				super.onAttached()
				// Observed with lifecycleOwner, so LiveData delivers events only while that owner
				// is active. Null values are skipped.
				flow.orderLiveData.observe(lifecycleOwner, android.arch.lifecycle.Observer { order ->
						order?.let {
								val intent = OrderDetailsActivity.createIntent(context, it, OrderDetailsActivity.OrderType.HISTORICAL)
								context.startActivity(intent)
						}
				})
		}

}
