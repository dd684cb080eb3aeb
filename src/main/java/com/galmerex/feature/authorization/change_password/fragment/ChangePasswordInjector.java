/*
 * Assigns a UserApiService directly to a ChangePasswordRepository's apiService field.
 */
package com.galmerex.feature.authorization.change_password.fragment;

import com.galmerex.data.network.api.UserApiService;

public final class ChangePasswordInjector
{

    public static void injectApiService(ChangePasswordRepository instance, UserApiService apiService) {
        instance.apiService = apiService;
    }

}
