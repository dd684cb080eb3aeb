/*
 * Names the bonus kinds whose ordinals serve as adapter view types.
 */
package com.galmerex.feature.wallet.fragment.bonuses.adapter

enum class BonusType{
    RISK_FREE,
    INVITE_FRIENDS
}
