/*
 * Static setter that puts a MatchOverviewListLoader into a MatchesRepository's matchOverviewFlow
 * field; MatchesFragment_Factory calls it after building the repository.
 */
package com.galmerex.feature.home.fragment.matches;

import com.galmerex.data.matchoverview.live.MatchOverviewListLoader;

public final class MatchesFragmentInjector {

    public static void injectAdapter(MatchesRepository instance, MatchOverviewListLoader adapter) {
        instance.matchOverviewFlow = adapter;
    }
}
