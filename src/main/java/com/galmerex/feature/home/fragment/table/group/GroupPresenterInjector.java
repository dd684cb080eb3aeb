/*
 * Assigns a LeagueTableSource to a GroupsTableRepository's tableFlow field once the factory has
 * constructed the repository.
 */
package com.galmerex.feature.home.fragment.table.group;

import com.galmerex.data.football.league.tables.LeagueTableSource;

public final class GroupPresenterInjector {
  public static void setAdapter(GroupsTableRepository instance, LeagueTableSource adapter) {
    instance.tableFlow =adapter;
  }
}
