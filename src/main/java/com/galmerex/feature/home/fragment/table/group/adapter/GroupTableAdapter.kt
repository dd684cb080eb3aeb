/*
 * Shows a list of groups, each as a title above its own nested vertical list of table rows. Each
 * group holder builds one TableAdapter when it is created and refills it on every bind. The outer
 * adapter gives all holders one map of row expansion state, so that state lives as long as this
 * adapter rather than any single holder.
 */
package com.galmerex.feature.home.fragment.table.group.adapter

import android.arch.lifecycle.LifecycleOwner
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.league.live_wrapper.GroupItemLiveWrapper
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.uk.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.group_table_item.*

class GroupTableAdapter(itemEvents: TableFragViewModel.TableActions) :
    ListItemAdapter<GroupItemLiveWrapper, TableFragViewModel.TableActions, GroupTableAdapter.GroupViewHolder>(itemEvents) {

    // Expanded state of table rows, shared by every nested table adapter
    private val expandedItems = mutableMapOf<TableItemLiveWrapper, Boolean>()

    // Passes the work to the typed factory below; the view type i is not read, so every group uses
    // the same layout.
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createGroupViewHolder(group, i)
    }

    // The view is inflated without attaching it, because RecyclerView attaches it itself, and the
    // holder gets this adapter's expandedItems so every group's rows read and write the same map.
    fun createGroupViewHolder(parent: ViewGroup, i: Int): GroupViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.group_table_item, parent, false)
        return GroupViewHolder(view, itemEvents, expandedItems)
    }

    class GroupViewHolder(
        override val containerView: View,
        itemEvents: TableFragViewModel.TableActions,
        expandedItems: MutableMap<TableItemLiveWrapper, Boolean>
    ) : ListItemAdapter.BaseListViewHolder<GroupItemLiveWrapper, TableFragViewModel.TableActions>(containerView, itemEvents), LayoutContainer {
        /**
         * Made once per holder and reused, so binding another group only swaps the rows this
         * adapter shows.
         */
        private val tableAdapter = TableAdapter(itemEvents, expandedItems)

        init {
            val linearLayoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.VERTICAL, false)
            // Keeps up to 4 off-screen row views ready; fixed size means changes to the row list
            // do not make the nested list resize itself.
            tableRV.setItemViewCacheSize(4)
            tableRV.setHasFixedSize(true)
            tableRV.layoutManager = linearLayoutManager
            tableRV.adapter = tableAdapter
        }

        /**
         * The same lifecycleOwner is handed on to the nested adapter with the group's rows, so the
         * rows are bound under the owner the group was bound with.
         */
        override fun bindItem(item: GroupItemLiveWrapper, lifecycleOwner: LifecycleOwner) {
            super.bindItem(item, lifecycleOwner)
            groupNameTV.text = item.groupName
            tableAdapter.setList(lifecycleOwner, item.groupTable)
        }

        /**
         * Only the title is reset here; the nested list keeps its rows until the next bind
         * replaces them.
         */
        override fun clearItem() {
            super.clearItem()
            groupNameTV.text = ""
        }
    }
}
