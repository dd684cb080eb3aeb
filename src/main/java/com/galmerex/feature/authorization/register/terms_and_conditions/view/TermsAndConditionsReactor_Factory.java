/*
 * Supplies TermsAndConditionsReactor to injection through one shared, stateless factory that
 * builds a new reactor on each get call.
 */
package com.galmerex.feature.authorization.register.terms_and_conditions.view;

import dagger.internal.Factory;

public final class TermsAndConditionsReactor_Factory implements Factory<TermsAndConditionsReactor> {
  private static final TermsAndConditionsReactor_Factory INSTANCE = new TermsAndConditionsReactor_Factory();

  @Override
  public TermsAndConditionsReactor get() {
    return newInstance();
  }

  public static TermsAndConditionsReactor newInstance() {
    return new TermsAndConditionsReactor();
  }

  public static TermsAndConditionsReactor_Factory create() {
    return INSTANCE;
  }
}
