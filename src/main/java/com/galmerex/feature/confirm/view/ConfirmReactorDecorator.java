/*
 * Confirm-specific TwoButtonsInfoDecorator typed to ConfirmBaseActions, with an injectable
 * package-private constructor and no behaviour of its own.
 */
package com.galmerex.feature.confirm.view;

import com.galmerex.feature.common.info_screen.two_buttons.view.TwoButtonsInfoDecorator;
import com.galmerex.feature.confirm.ConfirmViewModel;

import javax.inject.Inject;

public class ConfirmReactorDecorator extends TwoButtonsInfoDecorator<ConfirmViewModel.ConfirmBaseActions> {
	@Inject
	ConfirmReactorDecorator() {
	}
}
