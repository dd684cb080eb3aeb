/*
 * Declares a package-level default order type, set to market.
 */
package com.galmerex.feature.new_order.fragment

import com.galmerex.data.model.trading.Order

val defaultType = Order.Type.MARKET
