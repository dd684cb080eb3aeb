/*
 * Writes the given LoginRepository into the repository field of a LoginViewModelFactory; a null
 * argument is stored unchanged.
 */
package com.galmerex.feature.authorization.login;

import com.galmerex.feature.authorization.login.fragment.LoginRepository;

public final class LoginFragmentFieldInjector {
    public static void injectFragmentField(LoginViewModelFactory instance, LoginRepository fragmentField) {
        instance.repository = fragmentField;
    }
}
