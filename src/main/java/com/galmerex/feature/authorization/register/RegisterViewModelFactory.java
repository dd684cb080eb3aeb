/*
 * Provides view models for the registration screen. It builds a CredentialsViewModel around the
 * injected RegisterCredentialsUseCase and passes any other class to the base factory.
 */
package com.galmerex.feature.authorization.register;

import android.arch.lifecycle.ViewModel;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;
import com.galmerex.feature.authorization.register.step.credentials.CredentialsViewModel;
import com.galmerex.feature.authorization.register.step.credentials.RegisterCredentialsUseCase;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

class RegisterViewModelFactory extends ViewModelFactory {

    @Inject
    RegisterCredentialsUseCase interactor;

    @Inject RegisterViewModelFactory() {}

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches any supertype of CredentialsViewModel, so asking for
        // BaseViewModel.class here yields a CredentialsViewModel as well.
        if (modelClass.isAssignableFrom(CredentialsViewModel.class)) {
            //noinspection unchecked
            return (T) new CredentialsViewModel(interactor);
        }
        return super.create(modelClass);
    }

    @Override
    public List<Class<? extends BaseViewModel>> getViewModelClasses() {
        return CollectionsKt.listOf(CredentialsViewModel.class);
    }
}
