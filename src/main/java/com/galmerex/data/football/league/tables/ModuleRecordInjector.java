/*
 * Holds one setter per LeagueTableSource field, each writing straight to a field visible in the
 * package. The setter names do not follow the field names: injectCache sets matchesSteps and
 * injectMapper sets matchOverviewsSteps.
 */
package com.galmerex.data.football.league.tables;

import com.galmerex.data.matchoverview.live.MatchOverviewLiveFactory;
import com.galmerex.data.football.matches.query.MatchLiveDataFactory;
import com.galmerex.data.teamtrading.TeamSharesSteps;

public final class ModuleRecordInjector {
    public static void injectTableSteps(LeagueTableSource instance, LeagueTableRepository tableSteps) {
        instance.tableSteps = tableSteps;
    }

    /**
     * Sets sharesSteps; a second call replaces the first value.
     */
    public static void injectSharesSteps(LeagueTableSource instance, TeamSharesSteps sharesSteps) {
        instance.sharesSteps = sharesSteps;
    }

    public static void injectCache(LeagueTableSource instance, MatchLiveDataFactory matchesSteps) {
        instance.matchesSteps = matchesSteps;
    }

    public static void injectMapper(LeagueTableSource instance, MatchOverviewLiveFactory matchOverviewsSteps) {
        instance.matchOverviewsSteps = matchOverviewsSteps;
    }
}
