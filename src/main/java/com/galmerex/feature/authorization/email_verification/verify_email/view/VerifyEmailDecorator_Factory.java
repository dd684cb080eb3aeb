/*
 * Supplies VerifyEmailDecorator instances to the dependency injector. The decorator needs no
 * dependencies, so one shared factory INSTANCE serves every caller of create, while each get call
 * still builds a new decorator.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import dagger.internal.Factory;

public final class VerifyEmailDecorator_Factory implements Factory<VerifyEmailDecorator> {
  private static final VerifyEmailDecorator_Factory INSTANCE = new VerifyEmailDecorator_Factory();

  @Override
  public VerifyEmailDecorator get() {
    return createDecorator();
  }

  public VerifyEmailDecorator createDecorator() {
    return newInstance();
  }

  public static VerifyEmailDecorator newInstance() {
    return new VerifyEmailDecorator();
  }

  public static VerifyEmailDecorator_Factory create() {
    return INSTANCE;
  }
}
