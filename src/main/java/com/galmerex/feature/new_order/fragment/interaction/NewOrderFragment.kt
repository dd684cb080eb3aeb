/*
 * Wires the new-order screen: the view model's state feeds NewOrderFragment2, its events feed
 * OrderFormReactor, and its actions and that same reactor feed OrderDialogRouter.
 */
package com.galmerex.feature.new_order.fragment.interaction

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.feature.new_order.fragment.NewOrderViewModel
import com.galmerex.uk.R

class NewOrderFragment : BaseFragment<NewOrderViewModel>() {

    override val viewModelClass = NewOrderViewModel::class

    override val layoutResId = R.layout.new_order_fragment

    override val decorator by lazy { NewOrderFragment2(viewModel.state) }

    override val reactor by lazy { OrderFormReactor(viewModel.events) }

    /**
     * Lazy, so reading the router first also builds the reactor, and both share one reactor
     * instance.
     */
    override val router by lazy { OrderDialogRouter(viewModel.actions, reactor) }

    companion object {

        fun createFragment() = NewOrderFragment()
    }
}
