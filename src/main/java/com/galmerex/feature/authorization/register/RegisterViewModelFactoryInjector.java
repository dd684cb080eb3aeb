/*
 * Writes the use case into RegisterViewModelFactory's field; the instance is typed Object, so
 * passing any other type throws ClassCastException.
 */
package com.galmerex.feature.authorization.register;

import com.galmerex.feature.authorization.register.step.credentials.RegisterCredentialsUseCase;

public final class RegisterViewModelFactoryInjector {
  public static void injectInteractor(Object instance, RegisterCredentialsUseCase interactor) {
    ((RegisterViewModelFactory) instance).interactor = interactor;
  }
}
