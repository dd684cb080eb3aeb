package com.galmerex.feature.home.fragment.table.group.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.feature.home.fragment.table.common.view.TableFragReactor
import com.galmerex.feature.home.fragment.table.common.view.TableFragRouter
import com.galmerex.feature.home.fragment.table.group.GroupsTableFragViewModel
import com.galmerex.feature.home.fragment.table.group.adapter.GroupTableAdapter
import com.galmerex.uk.R
import kotlin.reflect.KClass

class GroupsTableFragment : ListedFragment<GroupsTableFragViewModel>() {

  companion object {
  }

  override val viewModelClass: KClass<GroupsTableFragViewModel> = GroupsTableFragViewModel::class

  override val layoutId: Int = R.layout.groups_table_fragment

  protected val decorator: GroupsTableDecorator by lazy { GroupsTableDecorator(viewModel.accessor) }
  protected val reactor: TableFragReactor by lazy { TableFragReactor(viewModel.reactor as TableFragViewModel.TableEvents) }
  protected val router: TableFragRouter by lazy { TableFragRouter(viewModel.router as TableFragViewModel.TableFlow) }

  override val presenter: BaseFragmentDecorator get() = decorator
  override val reactorBase: BaseFragmentReactor get() = reactor
  override val routerBase: BaseFragmentRouter get() = router

  override fun setupAdapter() {
    decorator.tableAdapter = GroupTableAdapter(viewModel.decorator as TableFragViewModel.TableActions)
  }
}
