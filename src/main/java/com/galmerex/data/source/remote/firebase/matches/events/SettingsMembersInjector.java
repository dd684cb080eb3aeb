package com.galmerex.data.source.remote.firebase.matches.events;

public final class SettingsMembersInjector {
  public static void injectDatabase(MatchEventsSteps instance, MatchEventsQueries database) {
    instance.matchEventsQueries = database;
  }
}
