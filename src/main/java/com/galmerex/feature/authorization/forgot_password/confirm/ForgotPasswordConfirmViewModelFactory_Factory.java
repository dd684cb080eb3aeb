/*
 * Provides ForgotPasswordConfirmViewModelFactory objects to the dependency injector. Each get call
 * constructs the factory, then fills its repository field from the provider through the members
 * injector. create wraps the given provider in a new factory on every call.
 */
package com.galmerex.feature.authorization.forgot_password.confirm;

import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordConfirmViewModelFactory_Factory implements Factory<ForgotPasswordConfirmViewModelFactory> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  public ForgotPasswordConfirmViewModelFactory_Factory(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordConfirmViewModelFactory get() {
    return createViewModelFactory();
  }

  public ForgotPasswordConfirmViewModelFactory createViewModelFactory() {
    return provideInstance(repositoryProvider);
  }

  public static ForgotPasswordConfirmViewModelFactory provideInstance(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    ForgotPasswordConfirmViewModelFactory instance = new ForgotPasswordConfirmViewModelFactory();
    // The factory's constructor leaves the repository unset, so this step must follow construction
    // before the factory is used.
    ForgotPasswordConfirmViewModelFactory_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ForgotPasswordConfirmViewModelFactory_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordConfirmViewModelFactory_Factory(repositoryProvider);
  }
}
