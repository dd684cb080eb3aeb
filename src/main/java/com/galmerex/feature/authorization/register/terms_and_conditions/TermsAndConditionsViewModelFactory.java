package com.galmerex.feature.authorization.register.terms_and_conditions;

import android.arch.lifecycle.ViewModel;
import android.support.annotation.NonNull;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Builds TermsAndConditionsViewModel with the injected repository and passes every other requested
 * class to the ViewModelFactory base.
 */
class TermsAndConditionsViewModelFactory extends ViewModelFactory {

    @Inject
    TermsAndConditionsRepository interactor;

    @Inject
    TermsAndConditionsViewModelFactory() {
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // This is true when modelClass is TermsAndConditionsViewModel or one of its supertypes.
        // The interactor field must already be injected, or the model receives null.
        if (modelClass.isAssignableFrom(TermsAndConditionsViewModel.class)) {
            return (T) new TermsAndConditionsViewModel(interactor);
        }
        return super.create(modelClass);
    }

    @Override
    public List<Class<? extends BaseViewModel>> getViewModelClasses() {
        return CollectionsKt.listOf(TermsAndConditionsViewModel.class);
    }

}
