/*
 * Fragment for the confirm screen that adds to TwoButtonsInfoFragment only a static constructor
 * and the view model class.
 */
package com.galmerex.feature.confirm.view;

import android.os.Bundle;

import com.galmerex.feature.common.info_screen.two_buttons.view.TwoButtonsInfoFragment;
import com.galmerex.feature.confirm.ConfirmViewModel;

public class ConfirmFragment extends TwoButtonsInfoFragment<ConfirmViewModel, ConfirmReactorDecorator, ConfirmReactor> {

	/**
	 * The arguments are attached with setArguments, which Android keeps when it recreates the
	 * fragment; ConfirmActivity passes the Bundle it gets in createFragmentFor.
	 */
	static ConfirmFragment newInstance(Bundle arguments) {
		ConfirmFragment fragment = new ConfirmFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	protected Class<ConfirmViewModel> getViewModelClass() {
		return ConfirmViewModel.class;
	}
}
