package com.galmerex.feature.home.fragment.table.group

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import com.galmerex.feature.common.kotlin.posting_screen.PostingScreenViewModel
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel

class GroupsTableFragViewModel(
        protected val repository: GroupsTableRepository):
        TableFragViewModel(repository) {

  override val baseEvents: BaseViewModel.Navigation get() = reactor
  override val baseAccessor: BaseViewModel.Notifications get() = accessor
  override val baseFlow: BaseViewModel.EventDispatcher get() = router
  override val baseRepository: BaseViewModel2 get() = repository
  override val listEvents: ListViewModel.ListFlow get() = reactor
  override val postingEvents: PostingScreenViewModel.PostingScreenEvents get() = reactor
  override val listFlow: ListViewModel.ListEvents get() = router
  override val postingAccessor: PostingScreenViewModel.PostingScreenAccessor get() = accessor
  override val events: TableFragViewModel.TableEvents get() = reactor

  override val postingFlow: PostingScreenViewModel.PostingScreenActions get() = router

  override val flow: TableFragViewModel.TableFlow get() = router

  val reactor = GroupsTableReactor()
  val decorator = GroupsTableActions()
  val accessor = GroupsTableAccessor()
  val router = GroupsTableRouter()

  inner class GroupsTableReactor: TableEvents()
  inner class GroupsTableActions: TableActions()
  inner class GroupsTableAccessor: TableState() {

    override val groupItems: BindableList<GroupItemLiveWrapper> = repository.groupTables
  }

  inner class GroupsTableRouter: TableFlow()
}
