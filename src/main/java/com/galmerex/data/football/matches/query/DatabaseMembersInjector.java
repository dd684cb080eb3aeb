/*
 * Assigns the given TeamMatchQueries to a MatchLiveDataFactory's matchesQueries field, without
 * null checks.
 */
package com.galmerex.data.football.matches.query;

public final class DatabaseMembersInjector {
  public static void injectConfig(MatchLiveDataFactory instance, TeamMatchQueries config) {
    instance.matchesQueries = config;
  }
}
