package com.galmerex.data.model.trading

import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.football.Team

/**
 * Wrapper for live object combining team data with their corresponding share
 */
class TradingItemLiveWrapper : LiveObjectWrapper() {

    var id: String? = null

    /**
     * team may be replaced with another QueryLiveData, while share always keeps the instance
     * created here.
     */
    var team: QueryLiveData<Team> = QueryLiveData()

    val share = QueryLiveData<Share>()
}
