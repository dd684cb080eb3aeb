/*
 * Bundles the observable data behind one league-table row. The ranking sits in a plain
 * MutableLiveData. The team, its share and its next and previous matches each sit in a separate
 * QueryLiveData. Observers subscribe to each holder on its own, so each part can be watched
 * independently.
 */
package com.galmerex.data.model.football.league.live_wrapper

import android.arch.lifecycle.MutableLiveData
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper
import com.brimedor.firebaseLiveData.data.liveObject.QueryLiveData
import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.data.model.trading.Share

class TableItemLiveWrapper : LiveObjectWrapper() {
    val teamRanking = MutableLiveData<TableTeamRanking>()
    val team = QueryLiveData<Team>()
    val teamShare = QueryLiveData<Share>()
    val nextGame = QueryLiveData<MatchOverview>()
    val previousGame = QueryLiveData<MatchOverview>()
}
