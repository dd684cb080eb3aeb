/*
 * Assigns the MatchOverviewQueries to the matchOverviewQueries field of a
 * MatchOverviewLiveFactory, replacing any earlier value.
 */
package com.galmerex.data.matchoverview.live;

public final class SecondaryNodeInjector {
    public static void injectNode(MatchOverviewLiveFactory instance, MatchOverviewQueries matchOverviewQueries) {
        instance.matchOverviewQueries = matchOverviewQueries;
    }
}
