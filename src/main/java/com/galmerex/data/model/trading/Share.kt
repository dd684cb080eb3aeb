/*
 * Holds a share's price and percentage change, plus optional opening, buy and sell prices.
 */
package com.galmerex.data.model.trading

import java.io.Serializable

data class Share(
    val price: Float,
    val openingPrice: Float?,
    val priceChangePercentage: Float,
    val buyPrice: Float?,
    val sellPrice: Float?
) : Serializable
