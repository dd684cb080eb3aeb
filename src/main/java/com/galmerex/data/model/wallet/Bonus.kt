/*
 * Limits bonuses to risk-free trading or friend invites, letting when over Bonus be exhaustive.
 */
package com.galmerex.data.model.wallet

sealed class Bonus {
    data class RiskFree(
        val tradeLimit: Float,
        val daysAmount: Int,
        val daysLeft: Int
    ) : Bonus()

    data class InviteFriends(
        val friendsInvited: Int,
        val earnings: Float,
        val inviteLink: String
    ) : Bonus()
}
