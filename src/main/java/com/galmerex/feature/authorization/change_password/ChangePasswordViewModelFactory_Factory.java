/*
 * Creates ChangePasswordViewModelFactory instances for Dagger. Each get() builds a new one with
 * the no-argument constructor and then fills its repository from the provider through
 * ChangePasswordFragmentInjector. No instance is reused between calls.
 */
package com.galmerex.feature.authorization.change_password;

import javax.inject.Provider;

import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordRepository;

public final class ChangePasswordViewModelFactory_Factory implements dagger.internal.Factory<ChangePasswordViewModelFactory> {
  private final Provider<ChangePasswordRepository> fragmentProvider;

  public ChangePasswordViewModelFactory_Factory(Provider<ChangePasswordRepository> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChangePasswordViewModelFactory get() {
    return provideInstance(fragmentProvider);
  }

  public static ChangePasswordViewModelFactory provideInstance(
      Provider<ChangePasswordRepository> fragmentProvider) {
    // The repository is set after construction, so it is still null while the constructor runs.
    // The constructor must not rely on it.
    ChangePasswordViewModelFactory instance = new ChangePasswordViewModelFactory();
    // The provider is asked for a repository on every call, once per view model factory built.
    ChangePasswordFragmentInjector.injectPresenter(instance, fragmentProvider.get());
    return instance;
  }

  public static ChangePasswordViewModelFactory_Factory create(
      Provider<ChangePasswordRepository> fragmentProvider) {
    return new ChangePasswordViewModelFactory_Factory(fragmentProvider);
  }
}
