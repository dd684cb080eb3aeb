/*
 * Object used as a no-argument function that creates a new, empty MatchesItemLiveWrapper whenever
 * the item flow needs one.
 */
package com.galmerex.data.matchoverview.live

import com.galmerex.data.model.football.match_details.live_wrapper.MatchesItemLiveWrapper

/**
 * [MatchesItemLiveWrapper] factory.
 */
internal object MatchesItemWrapperFactory : () -> MatchesItemLiveWrapper {
    override fun invoke(): MatchesItemLiveWrapper {
        return createMatchesItemLiveWrapper()
    }

    fun createMatchesItemLiveWrapper() = MatchesItemLiveWrapper()
}
