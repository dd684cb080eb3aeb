/*
 * Sets the three MatchOverviewListLoader fields that StateInjector does not set, each by writing
 * the field directly, so those fields must stay visible within the package.
 */
package com.galmerex.data.matchoverview.live;

import com.galmerex.data.di.injection.SeasonStorage;
import com.galmerex.data.teamtrading.TeamSharesSteps;

public final class SecondaryRecordInjector {
    public static void injectNode(MatchOverviewListLoader instance, MatchOverviewLiveFactory matchOverviewSteps) {
        instance.matchOverviewSteps = matchOverviewSteps;
    }

    public static void injectSharesSteps(MatchOverviewListLoader instance, TeamSharesSteps sharesSteps) {
        instance.sharesSteps = sharesSteps;
    }

    /**
     * The SeasonStorage passed as listener ends up in the matchesDataSource field.
     */
    public static void injectListener(MatchOverviewListLoader instance, SeasonStorage listener) {
        instance.matchesDataSource = listener;
    }
}
