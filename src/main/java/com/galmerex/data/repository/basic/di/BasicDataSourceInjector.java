/*
 * Stores the given WalletSteps into a WalletLiveData's userWalletSteps field.
 */
package com.galmerex.data.repository.basic.di;

public final class BasicDataSourceInjector {
  public static void injectRepository(WalletLiveData instance, WalletSteps steps) {
    instance.userWalletSteps = steps;
  }
}
