/*
 * An open-order portfolio row that holds live queries of the Order and of the current Share, plus
 * the inherited team.
 */
package com.galmerex.data.model.portfolio

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.Share

/**
 * Live object wrapper of [Order]
 */
class OpenOrderItemLiveWrapper : PortfolioItemLiveWrapper() {
    val order = QueryLiveData<Order>()
    val currentShare = QueryLiveData<Share>()
}
