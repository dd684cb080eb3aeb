/*
 * Wires the open-orders screen. It names the view model class and layout, then lazily builds the
 * decorator from the view model's list accessor and the router from its order flow. setupAdapter
 * creates the item adapter around orderAccessor and hands it to the decorator, which reads it in
 * onLoad and observeViewModel.
 */
package com.galmerex.feature.home.fragment.portfolio.open_orders.view

import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.architecture.view.listed.BaseListedFragment as ListedFragment
import com.galmerex.feature.home.fragment.portfolio.open_orders.OpenOrdersFragViewModel
import com.galmerex.feature.home.fragment.portfolio.open_orders.view.item.OpenOrderItemAdapter
import com.galmerex.uk.R
import kotlin.reflect.KClass

class OpenOrdersFragment: ListedFragment<OpenOrdersFragViewModel>() {

    companion object {
        fun create() = OpenOrdersFragment()
    }
    override val viewModelClass: KClass<OpenOrdersFragViewModel> = OpenOrdersFragViewModel::class
    override val layoutResId: Int = R.layout.open_orders_fragment

    /**
     * This is lazy so viewModel is read only when the decorator is first needed.
     */
    protected val ordersView: OpenOrdersFragDecorator by lazy {
        OpenOrdersFragDecorator(viewModel.ordersListAccessor)
    }
    override val decorator: BaseFragmentDecorator<*> get() = ordersView

    /**
     * This is lazy so the router and its observer are created only when first used.
     */
    protected val navigator: OpenOrdersFragRouter by lazy {
        OpenOrdersFragRouter(viewModel.orderFlow)
    }
    override val router: BaseFragmentRouter<*> get() = navigator

    override fun setupAdapter() {
        // The adapter gets orderAccessor, so taps flow through selectOrder to the router.
        val itemAdapter = OpenOrderItemAdapter(viewModel.orderAccessor)
        ordersView.setOpenOrdersAdapter(itemAdapter)
    }
}
