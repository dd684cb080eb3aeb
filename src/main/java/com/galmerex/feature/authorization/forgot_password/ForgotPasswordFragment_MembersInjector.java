/*
 * Gives a ForgotPasswordViewModelFactory its repository by writing the field directly, which
 * requires that field to be visible from this package.
 */
package com.galmerex.feature.authorization.forgot_password;

import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;

public final class ForgotPasswordFragment_MembersInjector {

  public static void injectRepository(ForgotPasswordViewModelFactory instance, ForgotPasswordRepository repository) {
    instance.repository = repository;
  }
}
