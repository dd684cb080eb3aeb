/*
 * Declares an AndroidInjector for TradingFragment together with an abstract Builder, the shape
 * dagger.android uses to inject a fragment's members.
 */
package com.galmerex.feature.home.fragment.trading;

import com.galmerex.feature.home.fragment.trading.view.TradingFragment;

import dagger.android.AndroidInjector;

public abstract class TradingFragmentModule {

  public interface Factory extends AndroidInjector<TradingFragment> {
    abstract class Builder extends AndroidInjector.Builder<TradingFragment> {
    }
  }
}
