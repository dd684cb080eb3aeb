/*
 * Holds a match's start date and three live query holders for the match overview and the current
 * home and away team shares.
 */
package com.galmerex.data.model.football.match_details.live_wrapper

import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.trading.Share
import org.joda.time.DateTime

open class MatchesItemLiveWrapper : LiveObjectWrapper() {

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException; it is open so a
     * subclass can supply it through its constructor.
     */
    open lateinit var startDate: DateTime

    /**
     * Each holder is a separate instance, so the three values update independently.
     */
    val matchOverview = QueryLiveData<MatchOverview>()
    val actualHomeTeamShare = QueryLiveData<Share>()
    val actualAwayTeamShare = QueryLiveData<Share>()
}
