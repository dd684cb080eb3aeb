/*
 * Binds the open-orders layout to the list accessor. It hands ListedView the empty, loading and
 * content views to switch between, sets up the RecyclerView, and feeds the adapter the
 * repository's bindable list. The fragment must call setOpenOrdersAdapter before onLoad and
 * observeViewModel run, since both read the lateinit adapter.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view

import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.listed.ListViewModel
import com.galmerex.architecture.kotlin.view.listed.ListedView
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragViewModel
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.item.OpenOrderItemAdapter
import kotlinx.android.synthetic.main.open_orders_fragment.*

class OpenOrdersFragDecorator(
    override val accessor: OpenOrdersFragViewModel.OrdersListAccessor
): ListedView(accessor) {

    // Reading this before setOpenOrdersAdapter is called throws
    // UninitializedPropertyAccessException.
    private lateinit var openOrdersAdapter: OpenOrderItemAdapter
    val notifications: BaseViewModel.Notifications get() = accessor
    override val listAccessor: ListViewModel.ListAccessor get() = accessor

    fun setOpenOrdersAdapter(openOrdersAdapter: OpenOrderItemAdapter) {
        this.openOrdersAdapter = openOrdersAdapter
    }

    // These view lists are lazy so the synthetic view lookups happen only once the layout has been
    // inflated.
    override val emptyListViews: List<TextView> by lazy {
        listOf<TextView>(
            emptyListTV
        )
    }

    override val loadingViews: List<ProgressBar> by lazy {
        listOf<ProgressBar>(
            listLoaderPB
        )
    }

    // Only the column headlines and the divider are listed here; ordersRV is not among them.
    override val contentViews: List<View> by lazy { listOf<View>(
        actionHeadlineTV,
        sharesHeadlineTV,
        typeHeadlineTV,
        horizontalDivider
    ) }

    override fun onLoad() {
        super.onLoad()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // reverseLayout draws the adapter items last-to-first, and stackFromEnd keeps them aligned
        // to the top, so the list's last item shows first.
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        ordersRV.apply {
            setLayoutManager(layoutManager)
            adapter = openOrdersAdapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Passing lifecycleOwner ties the adapter's list updates to this view's lifecycle.
        openOrdersAdapter.setList(lifecycleOwner, accessor.items)
    }
}
