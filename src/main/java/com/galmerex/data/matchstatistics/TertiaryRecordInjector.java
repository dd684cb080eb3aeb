/*
 * Writes the MatchStatisticsSteps straight into the matchStatisticsSteps field of a
 * MatchStatisticsSource.
 */
package com.galmerex.data.matchstatistics;

public final class TertiaryRecordInjector {
    public static void injectRecord(MatchStatisticsSource instance, MatchStatisticsSteps matchStatisticsSteps) {
        instance.matchStatisticsSteps = matchStatisticsSteps;
    }
}
