/*
 * Fills the repository field of a ChangePasswordViewModelFactory. Its Dagger factory calls this
 * right after construction, before the instance is handed out.
 */
package com.galmerex.feature.authorization.change_password;

import com.galmerex.feature.authorization.change_password.fragment.ChangePasswordRepository;

public final class ChangePasswordFragmentInjector {

    public static void injectPresenter(ChangePasswordViewModelFactory changePasswordViewModelFactory, ChangePasswordRepository presenter) {
        changePasswordViewModelFactory.repository = presenter;
    }

}
