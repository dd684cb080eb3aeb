/*
 * Reads the order and its order type back out of the intent built by
 * OrderDetailsActivity.createIntent, so these extra keys must match the keys written there.
 */
package com.galmerex.feature.order_details

import com.galmerex.data.model.trading.Order
import com.galmerex.feature.order_details.activity.view.OrderDetailsActivity

abstract class OrderDetailsArgs {

    companion object {

        @JvmStatic
        fun getOrder(orderDetailsActivity: OrderDetailsActivity): Order {
            // The cast throws if the extra is absent, so the activity must be started through
            // createIntent.
            return orderDetailsActivity.intent.getSerializableExtra("orderDetailsArg") as Order
        }

        @JvmStatic
        fun getOrderType(orderDetailsActivity: OrderDetailsActivity): OrderDetailsActivity.OrderType {
            return orderDetailsActivity.intent.getSerializableExtra("orderTypeArg") as OrderDetailsActivity.OrderType
        }
    }
}
