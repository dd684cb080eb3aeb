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

    protected val decorator: OrderDetailsView by lazy { OrderDetailsView(viewModel.getDetails()) }
    protected val reactor: CancelOrderReactor by lazy { CancelOrderReactor(viewModel.getActions()) }
    protected val router: CancelOrderFlow by lazy { CancelOrderFlow(viewModel.getEvents(), reactor) }

    override fun getViewModelClass(): KClass<OrderDetailsFragViewModel> = OrderDetailsFragViewModel::class
    override fun getLayoutId(): Int = R.layout.order_details_fragment
    override fun getFragmentDecorator(): BaseFragmentDecorator {
        return decorator
    }

    override fun getFragmentReactor(): BaseFragmentReactor {
        return reactor
    }

    override fun getFragmentRouter(): BaseFragmentRouter {
        return router
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
