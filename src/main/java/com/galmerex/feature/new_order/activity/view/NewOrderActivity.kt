/*
 * Hosts the new-order flow under a plain BaseViewModel. createIntent packs a team id and an order
 * action into the launch intent, and NewOrderArgs reads them back by the same keys.
 * NewOrderFragment is the main fragment unless bindFragment replaces it before createMainFragment
 * is called.
 */
package com.galmerex.feature.new_order.activity.view

import android.content.Context
import android.content.Intent
import com.galmerex.architecture.kotlin.BaseViewModel
import com.galmerex.architecture.kotlin.view.base.BaseFragmentActivity
import com.galmerex.architecture.kotlin.view.fragment.BaseFragment
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.fragment.interaction.NewOrderFragment

import java.io.Serializable

class NewOrderActivity : BaseFragmentActivity<BaseViewModel>() {

    override val viewModelClass = BaseViewModel::class

    /**
     * Built eagerly with the activity, and createMainFragment returns whatever fragment is current
     * at that moment.
     */
    private var mainFragment: BaseFragment<*> = NewOrderFragment.createFragment()

    override fun createMainFragment() = mainFragment

    override fun bindFragment(fragment: BaseFragment<*>) {
        mainFragment = fragment
    }

    companion object {
        /**
         * These keys are shared with NewOrderArgs, so renaming one breaks reading that extra.
         */
        const val EXTRA_ORDER_ACTION = "orderActionArg"
        const val TEAM_ID_ARG = "teamIdArg"

        fun createIntent(context: Context, teamId: String, orderAction: Order.Action): Intent {
            val intent = Intent(context, NewOrderActivity::class.java)
            return intent.apply {
                putExtra(TEAM_ID_ARG, teamId)
                // The cast selects the Serializable putExtra overload, which matches the
                // getSerializableExtra read in NewOrderArgs.
                putExtra(EXTRA_ORDER_ACTION, orderAction as Serializable)
            }
        }
    }
}
