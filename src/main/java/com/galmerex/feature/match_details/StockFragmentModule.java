/*
 * Declares the Dagger Android subcomponent that injects a MatchStockFragment, with an abstract
 * builder that creates it per fragment.
 */
package com.galmerex.feature.match_details;

import com.galmerex.feature.match_details.fragment.stock.view.MatchStockFragment;

import dagger.android.AndroidInjector;

public abstract class StockFragmentModule {
    public interface StockFragmentSubcomponent extends AndroidInjector<MatchStockFragment> {
        abstract class StockFragmentSubcomponentBuilder
                extends AndroidInjector.Builder<MatchStockFragment> {
        }
    }
}
