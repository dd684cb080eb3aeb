/*
 * Dagger factory for CredentialsDecorator. create returns one shared factory instance, while get
 * and newInstance build a new decorator with the no-argument constructor on every call.
 */
package com.galmerex.feature.authorization.register.step.credentials.view;

import dagger.internal.Factory;

public final class CredentialsDecorator_Factory implements Factory<CredentialsDecorator> {
  private static final CredentialsDecorator_Factory INSTANCE = new CredentialsDecorator_Factory();

  @Override
  public CredentialsDecorator get() {
    return newInstance();
  }

  public static CredentialsDecorator newInstance() {
    return new CredentialsDecorator();
  }

  public static CredentialsDecorator_Factory create() {
    return INSTANCE;
  }
}
