package com.galmerex.feature.authorization.email_verification.verify_email;

import android.arch.lifecycle.ViewModel;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Supplies VerifyEmailViewModel with the injected resend use case, and passes any other class to
 * the base ViewModelFactory.
 */
class VerifyEmailViewModelFactory extends ViewModelFactory
{
    @Inject
    ResendVerificationEmailUseCase resendUseCase;

    @Inject
    VerifyEmailViewModelFactory()
    {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass)
    {
        // Matches any class that VerifyEmailViewModel can be assigned to, so a request for
        // VerifyEmailViewModel or a supertype such as ViewModel gets a new VerifyEmailViewModel.
        if (modelClass.isAssignableFrom(VerifyEmailViewModel.class))
        {
            return (T) new VerifyEmailViewModel(resendUseCase);
        }

        return super.create(modelClass);
    }

    @Override
    public List<Class<? extends BaseViewModel>> getViewModelClasses()
    {
        // Lists the one view model class this factory builds.
        return CollectionsKt.listOf(VerifyEmailViewModel.class);
    }
}
