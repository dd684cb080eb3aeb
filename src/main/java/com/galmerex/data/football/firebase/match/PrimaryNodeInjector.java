/*
 * Assigns the MatchDatabaseQueries to the matchInfoQueries field of a MatchInfoLiveDataFactory,
 * replacing any earlier value.
 */
package com.galmerex.data.football.firebase.match;

public final class PrimaryNodeInjector {
    public static void injectNode(MatchInfoLiveDataFactory instance, MatchDatabaseQueries matchDatabaseQueries) {
        instance.matchInfoQueries = matchDatabaseQueries;
    }
}
