/*
 * Builds a LauncherViewModelFactory by calling its no-argument constructor, then setting the store
 * field from the LauncherAuthManager provider, which is read once per build. get() and the static
 * newInstance share this path, and create() wraps the constructor.
 */
package com.galmerex.feature.launcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherViewModelFactoryCreator implements Factory<LauncherViewModelFactory> {
  private final Provider<LauncherAuthManager> storeProvider;

  public LauncherViewModelFactoryCreator(Provider<LauncherAuthManager> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public LauncherViewModelFactory get() {
    return newInstance(storeProvider);
  }

  public static LauncherViewModelFactory newInstance(Provider<LauncherAuthManager> storeProvider) {
    LauncherViewModelFactory instance = new LauncherViewModelFactory();
    // Set after construction, so store is still null while the factory's constructor runs.
    LauncherViewModelFactoryInjector.setStore(instance, storeProvider.get());
    return instance;
  }

  public static LauncherViewModelFactoryCreator create(
      Provider<LauncherAuthManager> storeProvider) {
    return new LauncherViewModelFactoryCreator(storeProvider);
  }
}
