/*
 * Assigns the given AuthApiService directly to a ForgotPasswordRepository's apiService field, with
 * no check, so null is stored as given.
 */
package com.galmerex.feature.authorization.forgot_password.fragment;

import com.galmerex.data.network.api.AuthApiService;

public final class ForgotPasswordFragmentNetworkInjector {
    public static void injectNetwork(ForgotPasswordRepository instance, AuthApiService apiService) {
        instance.apiService = apiService;
    }
}
