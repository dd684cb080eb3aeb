/*
 * Supplies TermsAndConditionsDecorator for injection through one shared, stateless factory
 * instance. Each get call still constructs a new decorator, since the decorator has no
 * dependencies.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import dagger.internal.Factory;

public final class TermsAndConditionsDecorator_Factory implements Factory<TermsAndConditionsDecorator> {
  private static final TermsAndConditionsDecorator_Factory INSTANCE = new TermsAndConditionsDecorator_Factory();

  @Override
  public TermsAndConditionsDecorator get() {
    return newInstance();
  }

  public static TermsAndConditionsDecorator newInstance() {
    return new TermsAndConditionsDecorator();
  }

  public static TermsAndConditionsDecorator_Factory create() {
    return INSTANCE;
  }
}
