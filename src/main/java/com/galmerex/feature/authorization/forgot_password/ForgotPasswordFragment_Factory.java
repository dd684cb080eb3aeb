/*
 * Provides ForgotPasswordViewModelFactory objects to the dependency injector. Each get call
 * constructs a new factory, then sets its repository field from the supplied provider through
 * ForgotPasswordFragment_MembersInjector. Because this factory must hold the provider, create
 * returns a new instance on every call instead of a shared one.
 */
package com.galmerex.feature.authorization.forgot_password;

import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordFragment_Factory implements Factory<ForgotPasswordViewModelFactory> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  public ForgotPasswordFragment_Factory(Provider<ForgotPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModelFactory get() {
    return createViewModelFactory();
  }

  public ForgotPasswordViewModelFactory createViewModelFactory() {
    return provideInstance(repositoryProvider);
  }

  public static ForgotPasswordViewModelFactory provideInstance(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    ForgotPasswordViewModelFactory instance = new ForgotPasswordViewModelFactory();
    // Injection happens after construction, and repositoryProvider.get is called once for each
    // instance built.
    ForgotPasswordFragment_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static ForgotPasswordFragment_Factory create(
      Provider<ForgotPasswordRepository> repositoryProvider) {
    return new ForgotPasswordFragment_Factory(repositoryProvider);
  }
}
