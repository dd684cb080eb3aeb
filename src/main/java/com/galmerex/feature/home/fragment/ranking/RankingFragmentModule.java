/*
 * Holds the subcomponent interface that injects RankingFragment, with a nested abstract Builder
 * based on AndroidInjector.Builder.
 */
package com.galmerex.feature.home.fragment.ranking;

import com.galmerex.feature.home.fragment.ranking.view.RankingFragment;

import dagger.android.AndroidInjector;

public abstract class RankingFragmentModule {

    // Injector for the ranking fragment.
    public interface RankingFragmentSubcomponent extends AndroidInjector<RankingFragment> {
        public abstract class Builder extends AndroidInjector.Builder<RankingFragment> {
        }
    }
}
