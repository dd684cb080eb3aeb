/*
 * Declares the Dagger Android subcomponent injecting a WalletActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.wallet.activity.view.WalletActivity;

import dagger.android.AndroidInjector;

public abstract class WalletActivityModule {

    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {

        abstract class WalletActivitySubcomponentBuilder extends AndroidInjector.Builder<WalletActivity> {
        }
    }
}
