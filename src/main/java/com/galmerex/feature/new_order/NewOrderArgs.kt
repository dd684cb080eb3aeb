/*
 * Reads back the team id and order action that NewOrderActivity.createIntent puts in the launch
 * intent, using the same keys as static provider functions.
 */
package com.galmerex.feature.new_order

import com.galmerex.data.model.trading.Order
import com.galmerex.feature.new_order.activity.view.NewOrderActivity

import javax.inject.Named

abstract class NewOrderArgs {

  companion object {

    /**
     * Throws if the extra is absent, because the !! assumes the activity was started through
     * createIntent.
     */
    @JvmStatic
    @Named(NewOrderActivity.TEAM_ID_ARG)
    fun getTeamId(newOrderActivity: NewOrderActivity): String =
        newOrderActivity.intent.getStringExtra(NewOrderActivity.TEAM_ID_ARG)!!

    /**
     * A missing extra makes the cast throw instead of returning null.
     */
    @JvmStatic
    fun getOrderAction(newOrderActivity: NewOrderActivity): Order.Action =
        newOrderActivity.intent.getSerializableExtra(NewOrderActivity.EXTRA_ORDER_ACTION) as Order.Action
  }
}
