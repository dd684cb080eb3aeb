/*
 * Binds the ranking screen's views to the view model accessor: it gives ListedView the empty,
 * loading and content view lists, sets up the ranking RecyclerView on load, and then feeds the
 * accessor's items into the list and its user ranking into the user ranking view. The adapter must
 * be handed in through setRankingAdapter before onLoad or observeViewModel runs.
 */
package com.galmerex.feature.home.fragment.ranking.view

import android.arch.lifecycle.Observer
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.ranking.RankingFragViewModel
import com.galmerex.feature.home.fragment.ranking.view.adapter.RankingAdapter
import com.galmerex.ui.divider.DividerItemDecoration
import kotlinx.android.synthetic.main.ranking_fragment.*

class RankingFragDecorator(
    override val accessor: RankingFragViewModel.RankingItems
) : ListedView(accessor) {

    // Lateinit, so reading it before setRankingAdapter has been called throws
    // UninitializedPropertyAccessException.
    private lateinit var rankingAdapter: RankingAdapter

    // Lazy, so the synthetic view lookups happen on first access, after the layout exists.
    override val emptyListViews: List<TextView> by lazy { listOf<TextView>(emptyListTV) }
    override val loadingViews: List<ProgressBar> by lazy { listOf<ProgressBar>(listLoaderPB) }
    override val contentViews: List<RecyclerView> by lazy { listOf<RecyclerView>(rankingRV) }

    fun setRankingAdapter(rankingAdapter: RankingAdapter) {
        this.rankingAdapter = rankingAdapter
    }

    override fun onLoad() {
        super.onLoad()

        // Ranking RecyclerView setup
        setupRankingList()
    }

    private fun setupRankingList() {
        // Vertical and not reversed, so the first item sits at the top.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rankingRV.layoutManager = layoutManager

        val itemDecoration = DividerItemDecoration(context)
        rankingRV.addItemDecoration(itemDecoration)
        rankingRV.adapter = rankingAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // List setup
        rankingAdapter.setList(lifecycleOwner, accessor.items)

        // User Ranking
        accessor.userRankingLiveData.observe(lifecycleOwner, Observer {
            // Runs on each emission while lifecycleOwner is active, and passes the value on
            // unchanged.
            userRankingRV.setRanking(it)
        })
    }
}
