/*
 * Hosts one order-details fragment and defines how callers put an order and its type into the
 * intent that launches this activity.
 */
package com.galmerex.feature.order_details.activity.view

import android.content.Context
import android.content.Intent

import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.order_details.fragment.cancel.OrderDetailsFragment

class OrderDetailsActivity : BaseFragmentActivity<BaseViewModel>() {
    override val viewModelClass = BaseViewModel::class
    /**
     * Starts as a new OrderDetailsFragment; bindFragment can replace it, and createMainFragment
     * returns whichever fragment is current.
     */
    private var mainFragment: BaseFragment<*> = OrderDetailsFragment.create()

    override fun createMainFragment() = mainFragment

    override fun bindFragment(fragment: BaseFragment<*>) {
        mainFragment = fragment
    }

    enum class OrderType {
        ACTIVE, HISTORICAL
    }

    companion object {
        fun createIntent(context: Context, order: Order, orderType: OrderType): Intent {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            // Both values are stored as Serializable extras under the keys that OrderDetailsArgs
            // reads back, and the enum is Serializable by default.
            intent.putExtra("orderDetailsArg", order)
            intent.putExtra("orderTypeArg", orderType)
            return intent
        }
    }
}
