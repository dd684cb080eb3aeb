/*
 * Assembles the order details screen from OrderDetailsFragViewModel. A decorator is built from its
 * accessor, the cancel reactor from its events, and the cancel flow from its actions plus that
 * same reactor. The fragment also supplies the layout resource and the view model class.
 */
package com.galmerex.feature.order_details.fragment.cancel

import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentDecorator
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentReactor
import com.galmerex.architecture.kotlin.view.fragment.BaseFragmentRouter
import com.galmerex.feature.order_details.fragment.OrderDetailsFragViewModel
import com.galmerex.uk.R
import kotlin.reflect.KClass

class OrderDetailsFragment : BaseFragment<OrderDetailsFragViewModel>() {

    companion object {
        fun create(): OrderDetailsFragment {
            return OrderDetailsFragment()
        }
    }

    /**
     * Each part is lazy, so viewModel is read only on first access. Building the router also
     * builds the reactor, so the flow and the button handler share one instance.
     */
    override val decorator: OrderDetailsView by lazy { OrderDetailsView(viewModel.accessor) }
    override val reactor: CancelOrderReactor by lazy { CancelOrderReactor(viewModel.events) }
    override val router: CancelOrderFlow by lazy { CancelOrderFlow(viewModel.actions, reactor) }

    override val viewModelClass: KClass<OrderDetailsFragViewModel> = OrderDetailsFragViewModel::class
    override val layoutResId: Int = R.layout.order_details_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
