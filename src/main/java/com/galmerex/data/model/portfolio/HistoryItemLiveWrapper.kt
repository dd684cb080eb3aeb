/*
 * A portfolio history row that holds a live query of one Order, plus the team from its base
 * wrapper.
 */
package com.galmerex.data.model.portfolio

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.trading.Order

/**
 * Live object wrapper of [Order]
 */
class HistoryItemLiveWrapper : PortfolioItemLiveWrapper() {
    val order = QueryLiveData<Order>()
}
