/*
 * Sets up the league table screen's views. It groups the empty-list label, the loader and the
 * content views into lists for the ListedView base class. It also wires a vertical RecyclerView
 * with dividers to an adapter supplied from outside, and feeds that adapter the accessor's items
 * once observation starts.
 */
package com.galmerex.feature.home.fragment.table.league.view

import android.support.v7.widget.LinearLayoutManager
import android.widget.ProgressBar
import android.widget.TextView
import android.view.ViewGroup
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.table.league.LeagueTableFragViewModel
import com.galmerex.feature.home.fragment.table.league.view.adapter.LeagueTableAdapter
import com.galmerex.ui.divider.DividerItemDecoration
import kotlinx.android.synthetic.main.league_table_fragment.*

class LeagueTableFragDecorator(override val accessor: LeagueTableFragViewModel.ItemsState) : ListedView(accessor) {
    
    // Declared lazy, so the synthetic view lookup runs on first access rather than when the
    // decorator is constructed.
    override val emptyListViews: List<TextView> by lazy { 
        listOf(emptyListTV) 
    }
    
    override val loadingViews: List<ProgressBar> by lazy {
        listOf(listLoaderPB)
    }
    
    override val contentViews: List<ViewGroup> by lazy {
        listOf(
            headlinesLL,
            tableRV
        )
    }

    // setAdapter must be called before onLoad or observeViewModel, because reading this lateinit
    // field while unset throws UninitializedPropertyAccessException.
    private lateinit var leagueTableAdapter: LeagueTableAdapter

    fun setAdapter(leagueTableAdapter: LeagueTableAdapter) {
        this.leagueTableAdapter = leagueTableAdapter
    }

    override fun onLoad() {
        // The base onLoad runs first, before the RecyclerView is configured.
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).let {
            tableRV.layoutManager = it
        }
        DividerItemDecoration(context).let {
            tableRV.addItemDecoration(it)
        }
        // The adapter is attached last, after the layout manager and divider are in place.
        tableRV.adapter = leagueTableAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The items are bound to lifecycleOwner, so the adapter's list follows the view's
        // lifecycle.
        leagueTableAdapter.setList(lifecycleOwner, accessor.items)
    }
}
