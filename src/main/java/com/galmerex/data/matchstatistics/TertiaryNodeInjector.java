/*
 * Assigns the MatchStatisticsQueries to the matchStatisticsQueries field of a
 * MatchStatisticsSteps, replacing any earlier value.
 */
package com.galmerex.data.matchstatistics;

public final class TertiaryNodeInjector {
    public static void injectNode(MatchStatisticsSteps instance, MatchStatisticsQueries matchStatisticsQueries) {
        instance.matchStatisticsQueries = matchStatisticsQueries;
    }
}
