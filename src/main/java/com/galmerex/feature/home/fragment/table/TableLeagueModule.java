/*
 * Holds the subcomponent interface that injects LeagueTableFragment, together with its abstract
 * Builder extending AndroidInjector.Builder for that fragment type.
 */
package com.galmerex.feature.home.fragment.table;

import com.galmerex.feature.home.fragment.table.league.view.LeagueTableFragment;

import dagger.android.AndroidInjector;

public abstract class TableLeagueModule {

    // Injector for the league table fragment.
    public interface LeagueSubcomponent extends AndroidInjector<LeagueTableFragment> {
        public abstract class Builder extends AndroidInjector.Builder<LeagueTableFragment> {
        }
    }
}
