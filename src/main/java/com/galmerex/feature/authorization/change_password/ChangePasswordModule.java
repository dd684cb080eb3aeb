/*
 * Declares the Dagger Android subcomponent, and its builder, that injects a
 * ChangePasswordFragment. The class itself holds no bindings.
 */
package com.galmerex.feature.authorization.change_password;

import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment;

public abstract class ChangePasswordModule {

    public interface ChangePasswordFragmentSubcomponent extends dagger.android.AndroidInjector<ChangePasswordFragment> {
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ChangePasswordFragment> {
        }
    }

}
