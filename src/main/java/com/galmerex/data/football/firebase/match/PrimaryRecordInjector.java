/*
 * Writes the MatchInfoLiveDataFactory straight into the matchInfoSteps field of a
 * MatchLiveDataProvider.
 */
package com.galmerex.data.football.firebase.match;

public final class PrimaryRecordInjector {
    public static void injectRecord(MatchLiveDataProvider instance, MatchInfoLiveDataFactory matchInfoSteps) {
        instance.matchInfoSteps = matchInfoSteps;
    }
}
