/*
 * Renders the matches list by putting the adapter on a vertical RecyclerView and binding the
 * accessor's items to it. It shows a jump-to-today button on the side the adapter's detach
 * listener reports, and hides both buttons when the adapter signals that today's row is attached.
 * setMatchesAdapter has to be called before onLoad and observeViewModel, since both use the
 * adapter.
 */
package com.galmerex.feature.home.fragment.matches.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.matches.MatchesFragViewModel
import com.galmerex.feature.home.fragment.matches.adapter.MatchesAdapter
import com.galmerex.feature.home.fragment.matches.adapter.SortDirection
import kotlinx.android.synthetic.main.matches_fragment.*

class MatchesView(override val accessor: MatchesFragViewModel.MatchesAccessor) : ListedView(accessor) {

    override val emptyListViews by lazy { listOf(emptyListTV) }
    override val loadingViews by lazy { listOf(listLoaderPB) }
    override val contentViews by lazy { listOf<View>() }

    private lateinit var matchesAdapter: MatchesAdapter

    fun setMatchesAdapter(matchesAdapter: MatchesAdapter) {
        this.matchesAdapter = matchesAdapter
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
        // The adapter passes a SortDirection when this fires, and that direction picks which
        // button to show.
        matchesAdapter.setOnDetachedListener {
            showTodayButton(it)
        }
        matchesAdapter.setOnTodayAttachedListener {
            hideTodayButtons()
        }
        // Both buttons trigger the same scroll back to today.
        upToTodayMTB.setOnClickListener {
            matchesAdapter.smoothScrollToToday()
        }
        downToTodayMTB.setOnClickListener {
            matchesAdapter.smoothScrollToToday()
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        matchesRV.layoutManager = manager
        matchesRV.adapter = matchesAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        matchesAdapter.setList(lifecycleOwner, accessor.items)
    }

    // Example: UP shows upToTodayMTB, and any other direction shows downToTodayMTB. The other
    // button keeps its current visibility.
    private fun showTodayButton(direction: SortDirection) {
        if (direction == SortDirection.UP) {
            upToTodayMTB.visibility = View.VISIBLE
        } else {
            downToTodayMTB.visibility = View.VISIBLE
        }
    }

    private fun hideTodayButtons() {
        upToTodayMTB.visibility = View.GONE
        downToTodayMTB.visibility = View.GONE
    }

}
