/*
 * Writes the LeagueTableSource into LeagueTableRepository's tableFlow field;
 * LeaguePresenterFactory calls it after the repository exists.
 */
package com.galmerex.feature.home.fragment.table.league;

import com.galmerex.data.football.league.tables.LeagueTableSource;

public final class LeaguePresenterInjector {
  public static void setAdapter(LeagueTableRepository instance, LeagueTableSource adapter) {
    instance.tableFlow =adapter;
  }
}
