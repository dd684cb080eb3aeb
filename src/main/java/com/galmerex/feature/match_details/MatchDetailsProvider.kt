/*
 * Dagger module that exposes data from the MatchOverview handed to MatchDetailsActivity.
 * extractOverview reads the overview from the activity's intent. The other providers take that
 * overview as input and bind the home team, the away team and the match id under their @Named
 * qualifiers.
 */
package com.galmerex.feature.match_details

import com.galmerex.data.model.football.Team
import com.galmerex.data.model.football.match_details.MatchOverview
import com.galmerex.feature.match_details.activity.view.MatchDetailsActivity
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Suppress("UNUSED")
@Module
abstract class MatchDetailsProvider {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun extractOverview(matchDetailsActivity: MatchDetailsActivity): MatchOverview {
            // The intent must carry a MatchOverview under this key, because a missing or different
            // extra makes the cast fail.
            return matchDetailsActivity.intent.getSerializableExtra("matchOverview") as MatchOverview
        }

        @JvmStatic
        @Named("homeTeam")
        @Provides
        fun homeTeam(matchOverview: MatchOverview): Team {
            return matchOverview.homeTeam
        }

        @JvmStatic
        @Named("awayTeam")
        @Provides
        fun awayTeam(matchOverview: MatchOverview): Team {
            return matchOverview.awayTeam
        }

        @JvmStatic
        @Named("matchId")
        @Provides
        fun matchId(matchOverview: MatchOverview): String {
            return matchOverview.matchId
        }
    }
}
