/*
 * Builds a new RegisterViewModelFactory for Dagger on each get. It calls the factory's injectable
 * constructor and then sets its interactor from the provider through
 * RegisterViewModelFactoryInjector. The static create only stores the provider, so the use case is
 * fetched at build time, once per instance.
 */
package com.galmerex.feature.authorization.register;

import com.galmerex.feature.authorization.register.step.credentials.RegisterCredentialsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModelFactoryFactory implements Factory<RegisterViewModelFactory> {
  private final Provider<RegisterCredentialsUseCase> interactorProvider;

  public RegisterViewModelFactoryFactory(Provider<RegisterCredentialsUseCase> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterViewModelFactory get() {
    return newInstance(interactorProvider);
  }

  public RegisterViewModelFactory newInstance() {
    return newInstance(interactorProvider);
  }

  public static RegisterViewModelFactory newInstance(
      Provider<RegisterCredentialsUseCase> interactorProvider) {
    // The constructor runs before the interactor is set, so the field is null until the next line.
    RegisterViewModelFactory instance = new RegisterViewModelFactory();
    RegisterViewModelFactoryInjector.injectInteractor(instance, interactorProvider.get());
    return instance;
  }

  public static RegisterViewModelFactoryFactory create(
      Provider<RegisterCredentialsUseCase> interactorProvider) {
    return new RegisterViewModelFactoryFactory(interactorProvider);
  }
}
