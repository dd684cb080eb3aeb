/*
 * Supplies the group tables list by asking an injected league table source for a group list source
 * and creating it with Unit.
 */
package com.galmerex.feature.home.fragment.table.group

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.football.league.tables.LeagueTableSource
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import javax.inject.Inject

class GroupsTableRepository @Inject constructor() : BaseViewModel2() {

  @Inject lateinit var tableFlow: LeagueTableSource

  /**
   * The lazy delegate builds one list per repository on first read, and tableFlow must be injected
   * by then or lateinit throws.
   */
  val groupTables: BindableList<GroupItemLiveWrapper> by lazy {
    tableFlow.createGroupListSource()
        .create(Unit)
  }
}
