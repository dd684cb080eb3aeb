/*
 * Supplies TermsAndConditionsViewModelFactory to dependency injection. Each get call builds a new
 * factory with its no-argument constructor and then fills the interactor field through the members
 * injector, reading the repository provider once per call.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModelFactory_Factory implements Factory<TermsAndConditionsViewModelFactory> {

  private final Provider<TermsAndConditionsRepository> repositoryProvider;

  public TermsAndConditionsViewModelFactory_Factory(
          Provider<TermsAndConditionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TermsAndConditionsViewModelFactory get() {
    return newFactory(repositoryProvider);
  }

  public static TermsAndConditionsViewModelFactory newFactory(
          Provider<TermsAndConditionsRepository> repositoryProvider) {
    TermsAndConditionsViewModelFactory instance = new TermsAndConditionsViewModelFactory();
    // Injection happens after construction, so the interactor stays null until this line has run.
    TermsAndConditionsViewModelFactory_MembersInjector.injectInteractor(instance, repositoryProvider.get());
    return instance;
  }

  public static TermsAndConditionsViewModelFactory_Factory create(
          Provider<TermsAndConditionsRepository> repositoryProvider) {
    return new TermsAndConditionsViewModelFactory_Factory(repositoryProvider);
  }
}
