/*
 * RecyclerView adapter for league table rows. Each holder it creates inflates table_item and
 * receives the item events and one shared selection map.
 */
package com.galmerex.feature.home.fragment.table.league.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.b.ListItemAdapter
import com.galmerex.data.model.football.league.live_wrapper.TableItemLiveWrapper
import com.galmerex.feature.home.fragment.table.common.TableFragViewModel
import com.galmerex.feature.home.fragment.table.common.view.tableitem.TableItemHolder
import com.galmerex.uk.R

class LeagueTableAdapter(override val itemEvents: TableFragViewModel.TableActions)
    : ListItemAdapter<TableItemLiveWrapper, TableFragViewModel.TableActions, TableItemHolder>(itemEvents) {

    /**
     * This single map is passed by reference to every holder, keyed by row wrapper.
     */
    private val selectedItems = mutableMapOf<TableItemLiveWrapper, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.table_item, parent, false)
        return TableItemHolder(view, itemEvents, selectedItems)
    }
}
