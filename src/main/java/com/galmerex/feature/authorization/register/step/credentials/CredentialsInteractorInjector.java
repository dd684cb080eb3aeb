/*
 * Sets the AuthApiService field of a RegisterCredentialsUseCase directly;
 * CredentialsPresenterFactory calls it last when building one.
 */
package com.galmerex.feature.authorization.register.step.credentials;

import com.galmerex.data.network.api.AuthApiService;

public final class CredentialsInteractorInjector {
  public static void injectApiService(RegisterCredentialsUseCase instance,
      AuthApiService apiService) {
    instance.apiService = apiService;
  }
}
