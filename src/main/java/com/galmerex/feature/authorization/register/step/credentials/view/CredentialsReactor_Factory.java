package com.galmerex.feature.authorization.register.step.credentials.view;

import dagger.internal.Factory;

/**
 * Dagger factory for CredentialsReactor. create returns one shared factory instance, while get and
 * newInstance build a new reactor with the no-argument constructor on every call.
 */
public final class CredentialsReactor_Factory implements Factory<CredentialsReactor> {
  private static final CredentialsReactor_Factory INSTANCE = new CredentialsReactor_Factory();

  @Override
  public CredentialsReactor get() {
    return newInstance();
  }

  public static CredentialsReactor newInstance() {
    return new CredentialsReactor();
  }

  public static CredentialsReactor_Factory create() {
    return INSTANCE;
  }
}
