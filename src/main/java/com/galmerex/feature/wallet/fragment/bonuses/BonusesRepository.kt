/*
 * Supplies a fixed two-entry list of bonuses, one risk-free offer and one invite-friends offer.
 * The list reaches observers only through bonusesLiveData, which wraps it with
 * RandomSampler.loadDelayed.
 */
package com.galmerex.feature.wallet.fragment.bonuses

import com.galmerex.architecture.base.BaseViewModel2
import com.galmerex.data.model.wallet.Bonus
import com.galmerex.feature.mock.RandomSampler
import javax.inject.Inject

class BonusesRepository @Inject constructor() : BaseViewModel2() {
    private val bonuses = listOf(
            Bonus.RiskFree(
                    daysLeft = 4,
                    daysAmount = 7,
                    tradeLimit = 1000f
            ),
            Bonus.InviteFriends(
                    friendsInvited = 2,
                    earnings = 400F,
                    inviteLink = "https://invite.example/user00001"
            )
    )

    /** Observable source for the bonuses list */
    val bonusesLiveData by lazy {
        // Because of lazy, loadDelayed runs once, on the first read, and every later read returns
        // that same object.
        RandomSampler.loadDelayed(bonuses)
    }
}
