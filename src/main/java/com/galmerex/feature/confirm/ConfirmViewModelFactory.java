/*
 * ViewModel factory for the confirm feature. create builds a ConfirmViewModel when the requested
 * class accepts one, passes every other class to the ViewModelFactory base, and reports
 * ConfirmViewModel as its only class.
 */
package com.galmerex.feature.confirm;

import android.arch.lifecycle.ViewModel;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.ViewModelFactory;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

class ConfirmViewModelFactory extends ViewModelFactory {
	@Inject
	ConfirmViewModelFactory() {
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// isAssignableFrom is true for ConfirmViewModel and for each of its supertypes, so a
		// request for ViewModel itself also gets a new ConfirmViewModel.
		if (modelClass.isAssignableFrom(ConfirmViewModel.class)) {
			return (T) new ConfirmViewModel();
		} else {
			return super.create(modelClass);
		}
	}

	@Override
	public List<Class<? extends BaseViewModel>> getViewModelClasses() {
		return CollectionsKt.listOf(ConfirmViewModel.class);
	}
}
