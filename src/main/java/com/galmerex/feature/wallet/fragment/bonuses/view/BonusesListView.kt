/*
 * Binds the bonuses fragment layout to the listed-view base. It names which views show the empty,
 * loading and content states, configures the RecyclerView and connects the adapter to the
 * accessor's items. setAdapter must be called before onLoad and observeViewModel, because both
 * read the lateinit adapter and would otherwise throw UninitializedPropertyAccessException.
 */
package com.galmerex.feature.wallet.fragment.bonuses.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ProgressBar
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.data.model.wallet.Bonus
import com.galmerex.feature.wallet.fragment.bonuses.BonusesFragViewModel
import com.galmerex.feature.wallet.fragment.bonuses.adapter.BonusesAdapter
import com.galmerex.ui.divider.SpacingDecoration
import com.galmerex.uk.R
import kotlinx.android.synthetic.main.bonuses_fragment.*

class BonusesListView(
        override val accessor: BonusesFragViewModel.ItemsAccessor
) : ListedView(accessor) {

    // Lazy defers the synthetic view lookups until each list is first read.
    override val emptyListViews: List<TextView> by lazy { listOf(
            emptyListTV
    ) }
    override val loadingViews: List<ProgressBar> by lazy { listOf(
            listLoaderPB
    ) }
    override val contentViews: List<RecyclerView> by lazy { listOf(
            bonusesRV
    ) }

    private lateinit var bonusesAdapter: BonusesAdapter

    fun setAdapter(rankingAdapter: BonusesAdapter) {
        this.bonusesAdapter = rankingAdapter
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        bonusesRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Every item gets spacing of margin_10dp converted to whole pixels for the current screen
        // density.
        bonusesRV.addItemDecoration(SpacingDecoration(context.resources.getDimensionPixelSize(R.dimen.margin_10dp)))
        bonusesRV.adapter = bonusesAdapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // setList receives the lifecycle owner together with the accessor's items, which are the
        // repository's bonusesLiveData.
        bonusesAdapter.setList(lifecycleOwner, accessor.items)
    }
}
