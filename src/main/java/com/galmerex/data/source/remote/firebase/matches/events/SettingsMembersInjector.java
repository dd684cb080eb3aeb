/*
 * Assigns the given MatchEventsQueries to the matchEventsQueries field of a MatchEventsSteps
 * instance, storing null as given.
 */
package com.galmerex.data.source.remote.firebase.matches.events;

import com.galmerex.data.injection.secondary.MatchEventsSteps;
import com.galmerex.data.injection.secondary.MatchEventsQueries;

public final class SettingsMembersInjector {
  public static void injectDatabase(MatchEventsSteps instance, MatchEventsQueries database) {
    instance.matchEventsQueries = database;
  }
}
