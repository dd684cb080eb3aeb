/*
 * Dagger factory that builds a new SharesFlowFactory per call. It pulls one UserSharesSteps and
 * one TeamSharesSteps from its providers and writes them into the new object's fields through
 * DataSourceInjector. Nothing is cached.
 */
package com.galmerex.data.ownedshares;

import com.galmerex.data.teamtrading.TeamSharesSteps;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory {
  /**
   * Supplies the UserSharesSteps that injectConfig stores in userSharesSteps.
   */
  private final Provider<UserSharesSteps> repositoryProvider;

  /**
   * Supplies the TeamSharesSteps that ends up in teamSharesSteps.
   */
  private final Provider<TeamSharesSteps> configProvider;

  @Override
  public Object get() {
    return createDataSource();
  }

  public DataSourceFactory(Provider<UserSharesSteps> repositoryProvider,
      Provider<TeamSharesSteps> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public SharesFlowFactory createDataSource() {
    return createDataSourceFromProviders(repositoryProvider, configProvider);
  }

  public static SharesFlowFactory createDataSourceFromProviders(
      Provider<UserSharesSteps> repositoryProvider, Provider<TeamSharesSteps> configProvider) {
    // Each provider is read once per call, user steps before team steps.
    SharesFlowFactory instance = new SharesFlowFactory();
    DataSourceInjector.injectConfig(instance, repositoryProvider.get());
    DataSourceInjector.injectTeamSharesSteps(instance, configProvider.get());
    return instance;
  }

  public static DataSourceFactory create(Provider<UserSharesSteps> repositoryProvider,
      Provider<TeamSharesSteps> configProvider) {
    return new DataSourceFactory(repositoryProvider, configProvider);
  }
}
