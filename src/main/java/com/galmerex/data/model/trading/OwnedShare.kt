/*
 * Holds the amount, invested sum, profit and average share price of one team's held shares as a
 * serializable value.
 */
package com.galmerex.data.model.trading

import com.brimedor.firebaseLiveData.snapshot.UseSnapshotKey

import java.io.Serializable

data class OwnedShare(
    @UseSnapshotKey
    val teamId: String,
    val amount: Int,
    val profit: Float,
    val invested: Float,
    val averagePricePerShare: Float
) : Serializable
