/*
 * Binds the my-shares layout to a listed view by naming the views used for the empty, loading and
 * content states. On load it puts the adapter into the recycler view, and when the view model is
 * observed it hands the adapter the item list. The adapter is injected through setAdapter and must
 * be set before onLoad or observeViewModel runs.
 */
package com.galmerex.feature.home.fragment.portfolio.my_shares.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.portfolio.my_shares.MySharesFragViewModel
import com.galmerex.feature.home.fragment.portfolio.my_shares.view.adapter.MySharesAdapter
import kotlinx.android.synthetic.main.my_shares_fragment.*

class MySharesFragDecorator(override val accessor: MySharesFragViewModel.ShareItems) : ListedView(accessor) {


    // Lateinit, so reading it before setAdapter has run throws
    // UninitializedPropertyAccessException.
    private lateinit var mySharesAdapter: MySharesAdapter

    // Lazy, so the synthetic view lookup waits until first access rather than happening at
    // construction.
    override val emptyListViews: List<TextView>   by lazy { listOf<TextView>(emptyListTV) }

    override val loadingViews: List<ProgressBar>  by lazy { listOf<ProgressBar>(listLoaderPB) }

    override val contentViews: List<View>         by lazy { listOf<View>(
            sharesHeadlineTV,
            profitHeadlineTV,
            horizontalDivider
    ) }

    fun setAdapter(mySharesAdapter: MySharesAdapter) {
        this.mySharesAdapter = mySharesAdapter
    }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }


    private fun setupRecyclerView() {
        // Vertical and not reversed, so the first item sits at the top.
        val llm = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mySharesRV.layoutManager = llm
        mySharesRV.adapter = mySharesAdapter
    }


    override fun observeViewModel() {
        super.observeViewModel()
        mySharesAdapter.setList(lifecycleOwner, accessor.items)
    }

}
