/*
 * Groups one league table for live data: a nullable group name plus a list of rows, each a
 * TableItemLiveWrapper.
 */
package com.galmerex.data.model.football.league.live_wrapper

import com.brimedor.firebaseLiveData.data.list.firebase.singleQuery.AllValuesQueryList
import com.brimedor.firebaseLiveData.data.liveObject.LiveObjectWrapper

class GroupItemLiveWrapper : LiveObjectWrapper() {
    var groupName: String? = null
    var groupTable = AllValuesQueryList<TableItemLiveWrapper>()
}
