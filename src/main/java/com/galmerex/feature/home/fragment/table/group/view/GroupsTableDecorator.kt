/*
 * Binds the group tables state to a RecyclerView. The fragment must assign tableAdapter first.
 * onLoad then gives the list a vertical layout manager and that adapter, and observeViewModel
 * hands the adapter the accessor's items together with the lifecycle owner. Only the RecyclerView
 * is listed as content, and the empty and loading view lists are left empty.
 */
package com.galmerex.feature.home.fragment.table.group.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.galmerex.uk.R.id as ViewIds
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.table.group.GroupsTableFragViewModel
import com.galmerex.feature.home.fragment.table.group.adapter.GroupTableAdapter

class GroupsTableDecorator(override val accessor: GroupsTableFragViewModel.GroupsTableAccessor)
  : ListedView(accessor) {

  /**
   * Set by GroupsTableFragment.setupAdapter; reading it before then throws.
   */
  lateinit var tableAdapter: GroupTableAdapter

  private fun <T : View> findViewById(id: Int): T = containerView.findViewById(id)

  override val listAccessor: ListViewModel.ListAccessor get() = accessor
  /**
   * No placeholder views exist for the empty or loading states, so the base has nothing to show or
   * hide for them.
   */
  override val emptyListViews: List<View> by lazy { emptyList<View>() }
  override val loadingViews: List<View> by lazy { emptyList<View>() }
  override val contentViews: List<RecyclerView> by lazy {
    listOf(findViewById<RecyclerView>(ViewIds.groupsRV))
  }

  override fun onLoad() {
    super.onLoad()
    setupRecyclerView()
  }

  private fun setupRecyclerView() {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Keeps up to eight off-screen item views ready before they go to the shared recycled pool.
    findViewById<RecyclerView>(ViewIds.groupsRV).setItemViewCacheSize(8)
    findViewById<RecyclerView>(ViewIds.groupsRV).layoutManager = layoutManager
    findViewById<RecyclerView>(ViewIds.groupsRV).adapter = tableAdapter
  }

  override fun observeViewModel() {
    super.observeViewModel()
    tableAdapter.setList(lifecycleOwner, accessor.items)
  }
}
