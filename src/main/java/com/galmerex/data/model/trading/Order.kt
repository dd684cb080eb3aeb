/*
 * Describes an order to buy or sell a team's shares as a serializable value. Its nested enums map
 * the order's type, action and status to Android string resources for display.
 */
package com.galmerex.data.model.trading

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey
import com.galmerex.uk.R

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Fields from allOrNothing onward are nullable, so callers must handle their absence. Limit is the
 * only mutable field and defaults to null.
 */
data class Order(
    @UseSnapshotKey
    val id: String,
    val teamId: String,
    val type: Type,
    val action: Action,
    val amount: Int,
    val createdAt: DateTime,
    val updatedAt: DateTime,
    val allOrNothing: Boolean?,
    val executedAt: DateTime?,
    val processedAmount: Int?,
    val processedMoney: Float?,
    val status: Status?,
    val transactionFee: Float?,
    var limit: Float? = null
) : Serializable {

    /**
     * Each type holds two string resource ids: a full label and a short one.
     */
    enum class Type(val nameRes: Int, val shortNameRes: Int) {
        MARKET(R.string.order_type_market, R.string.order_type_market_short),
        LIMIT(R.string.order_type_limit, R.string.order_type_limit_short)
    }

    enum class Action(val nameRes: Int) {
        BUY(R.string.order_action_buy),
        SELL(R.string.order_action_sell)
    }

    /**
     * An order may have no status at all, because the status field is nullable.
     */
    enum class Status(val nameRes: Int) {
        ACTIVE(R.string.order_status_active),
        COMPLETED(R.string.order_status_completed),
        ABORTED(R.string.order_status_aborted),
        CANCELLED(R.string.order_status_cancelled)
    }
}
