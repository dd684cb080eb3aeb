package com.galmerex.feature.authorization.change_password;

import com.galmerex.feature.authorization.change_password.fragment.screen.ChangePasswordFragment;

public abstract class ChangePasswordModule {

    public interface ChangePasswordFragmentSubcomponent extends dagger.android.b_2<ChangePasswordFragment> {
        abstract class Builder extends dagger.android.b_2.a_2<ChangePasswordFragment> {
        }
    }

}
