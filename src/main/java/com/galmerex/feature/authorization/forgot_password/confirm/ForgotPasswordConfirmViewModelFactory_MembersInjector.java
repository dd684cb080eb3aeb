/*
 * Writes the repository field of a ForgotPasswordConfirmViewModelFactory that is passed in as
 * Object, and any other object type makes the cast throw ClassCastException.
 */
package com.galmerex.feature.authorization.forgot_password.confirm;

import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;

public final class ForgotPasswordConfirmViewModelFactory_MembersInjector {

  public static void injectRepository(Object instance, ForgotPasswordRepository repository) {
    ((ForgotPasswordConfirmViewModelFactory) instance).repository = repository;
  }
}
