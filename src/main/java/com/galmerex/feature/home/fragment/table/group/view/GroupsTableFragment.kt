/*
 * Hosts the group tables screen by naming its view model class and layout and building its view
 * parts lazily from that view model. Because the parts are lazy, each is created on first use,
 * once viewModel is available. The decorator gets the accessor, the table view gets the reactor,
 * and the navigator gets the router. setupAdapter gives the decorator a group adapter driven by
 * the view model's actions object.
 */
package com.galmerex.feature.home.fragment.table.group.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.feature.home.fragment.table.common.view.TableNavigator
import com.galmerex.feature.home.fragment.table.common.view.TableView
import com.galmerex.feature.home.fragment.table.group.GroupsTableFragViewModel
import com.galmerex.feature.home.fragment.table.group.adapter.GroupTableAdapter
import com.galmerex.uk.R
import kotlin.reflect.KClass

class GroupsTableFragment : ListedFragment<GroupsTableFragViewModel>() {

  companion object {
  }

  override val viewModelClass: KClass<GroupsTableFragViewModel> = GroupsTableFragViewModel::class

  override val layoutResId: Int = R.layout.groups_table_fragment

  override val decorator: GroupsTableDecorator by lazy { GroupsTableDecorator(viewModel.accessor) }
  /**
   * The casts only widen each inner object to the table base type it extends, so they cannot fail.
   */
  override val reactor: TableView by lazy { TableView(viewModel.reactor as TableFragViewModel.TableEvents) }
  override val router: TableNavigator by lazy { TableNavigator(viewModel.router as TableFragViewModel.TableFlow) }

  override fun setupAdapter() {
    // This must run before the decorator's onLoad and observeViewModel, which both read
    // tableAdapter.
    decorator.tableAdapter = GroupTableAdapter(viewModel.decorator as TableFragViewModel.TableActions)
  }
}
