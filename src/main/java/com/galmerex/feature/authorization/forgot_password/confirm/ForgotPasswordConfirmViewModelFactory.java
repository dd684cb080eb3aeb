/*
 * Creates ForgotPasswordConfirmViewModel for the lifecycle ViewModel provider using an injected
 * repository. It lists that class as the only one it builds itself, and every other requested
 * class is passed to the base ViewModelFactory.
 */
package com.galmerex.feature.authorization.forgot_password.confirm;

import android.arch.lifecycle.ViewModel;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.feature.authorization.forgot_password.fragment.ForgotPasswordRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

class ForgotPasswordConfirmViewModelFactory extends ViewModelFactory {

    /**
     * Package-visible so the members injector in this package can set it, and it must be set
     * before create runs.
     */
    @Inject
    ForgotPasswordRepository repository;

    @Inject
    ForgotPasswordConfirmViewModelFactory() {}

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel.class returns a
        // ForgotPasswordConfirmViewModel too.
        if (modelClass.isAssignableFrom(ForgotPasswordConfirmViewModel.class)) {
            return (T) new ForgotPasswordConfirmViewModel(repository);
        }
        return super.create(modelClass);
    }

    @Override
    public List<Class<? extends BaseViewModel>> getViewModelClasses() {
        return CollectionsKt.listOf(ForgotPasswordConfirmViewModel.class);
    }

}
