package com.galmerex.data.model.portfolio

import android.arch.lifecycle.MutableLiveData
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.galmerex.data.model.football.Team

/**
 * Base live object wrapper of portfolio items, holding the item's team
 */
abstract class PortfolioItemLiveWrapper : LiveObjectWrapper() {
    /**
     * This holder can be replaced, and observers of a replaced instance stop seeing new values.
     */
    var team: MutableLiveData<Team> = MutableLiveData()
}
