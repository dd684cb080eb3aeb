/*
 * Assigns the LeagueQueries to the tableQueries field of a LeagueTableRepository.
 */
package com.galmerex.data.football.league.tables;

public final class ModuleNodeInjector {
    public static void injectNode(LeagueTableRepository instance, LeagueQueries leagueQueries) {
        instance.tableQueries = leagueQueries;
    }
}
