/*
 * Supplies VerifyEmailReactor instances to the dependency injector. The reactor has no
 * dependencies, so one shared factory INSTANCE is returned by create, while get builds a fresh
 * reactor each call.
 */
package com.galmerex.feature.authorization.email_verification.verify_email.view;

import dagger.internal.Factory;

public final class VerifyEmailReactor_Factory implements Factory<VerifyEmailReactor> {
  private static final VerifyEmailReactor_Factory INSTANCE = new VerifyEmailReactor_Factory();

  @Override
  public VerifyEmailReactor get() {
    return createReactor();
  }

  public VerifyEmailReactor createReactor() {
    return newInstance();
  }

  public static VerifyEmailReactor newInstance() {
    // The reactor constructor is package-private, so only code in this package can call it.
    return new VerifyEmailReactor();
  }

  public static VerifyEmailReactor_Factory create() {
    return INSTANCE;
  }
}
