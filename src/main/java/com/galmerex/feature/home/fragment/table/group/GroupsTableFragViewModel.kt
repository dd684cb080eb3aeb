/*
 * Builds the view model for the group tables screen out of four inner objects, each extending one
 * role of the shared table base. The role getters the base asks for point at these objects, with
 * flow, actions and the event dispatcher all going to the router. The state object's item list
 * comes straight from the repository's group tables.
 */
package com.galmerex.feature.home.fragment.table.group

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel

class GroupsTableFragViewModel(
        override val repository: GroupsTableRepository):
        TableFragViewModel(repository) {

  /**
   * These are getters, not stored values, so they read the fields below each time they are called;
   * if they are read before those fields are initialised they would return null.
   */
  override val navigation: BaseViewModel.Navigation get() = reactor
  override val notifications: BaseViewModel.Notifications get() = accessor
  override val eventDispatcher: BaseViewModel.EventDispatcher get() = router
  override val events: TableFragViewModel.TableEvents get() = reactor

  /**
   * Actions come from the router, so the decorator field is reached only directly, as the
   * fragment's setupAdapter does.
   */
  override val actions: PostingScreenViewModel.PostingScreenActions get() = router

  override val flow: TableFragViewModel.TableFlow get() = router

  val reactor = GroupsTableReactor()
  val decorator = GroupsTableActions()
  override val accessor = GroupsTableAccessor()
  val router = GroupsTableRouter()

  inner class GroupsTableReactor: TableEvents()
  inner class GroupsTableActions: TableActions()
  inner class GroupsTableAccessor: TableState() {

    // Reading groupTables here runs the repository's lazy setup while this view model is being
    // built, so the repository's injected fields must already be set.
    override val items: BindableList<GroupItemLiveWrapper> = repository.groupTables
  }

  inner class GroupsTableRouter: TableFlow()
}
