/*
 * A portfolio row that holds live queries of a held OwnedShare and of its current Share, plus the
 * inherited team.
 */
package com.galmerex.data.model.portfolio

import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.Share

/**
 * Live object wrapper of [OwnedShare]
 */
class MyShareItemLiveWrapper : PortfolioItemLiveWrapper() {
    val ownedShare = QueryLiveData<OwnedShare>()
    val currentShare = QueryLiveData<Share>()
}
