/*
 * Stores the given WalletQueries into a WalletSteps's userWalletQueries field.
 */
package com.galmerex.data.repository.basic.di;

public final class BasicGroupInjector {
  public static void injectDatabase(WalletSteps instance, WalletQueries database) {
    instance.userWalletQueries = database;
  }
}
