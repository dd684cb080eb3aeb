/*
 * Lists the rows of one group's table inside a group holder. Each row is a TableItemHolder built
 * from the table_item layout. Every holder gets the expansion map passed to the constructor, which
 * the group adapter shares across all its nested adapters.
 */
package com.galmerex.feature.home.fragment.table.group.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.feature.home.fragment.table.common.view.tableitem.TableItemHolder
import com.galmerex.uk.R

class TableAdapter(override val itemEvents: TableFragViewModel.TableActions, private val expandedItems: MutableMap<TableItemLiveWrapper, Boolean>) :
    ListItemAdapter<TableItemLiveWrapper, TableFragViewModel.TableActions, TableItemHolder>(itemEvents) {
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createTableViewHolder(group, i)
    }

    /**
     * The view type i is not read, so all rows share one layout; attachToRoot is false because
     * RecyclerView adds the view.
     */
    fun createTableViewHolder(parent: ViewGroup, i: Int): TableItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.table_item, parent, false)
        return TableItemHolder(view, itemEvents, expandedItems)
    }
}
