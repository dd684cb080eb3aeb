/*
 * Confirm-specific TwoButtonsInfoReactor typed to ConfirmTwoButtonsActions, with an injectable
 * constructor and no behaviour of its own.
 */
package com.galmerex.feature.confirm.view;

import com.galmerex.feature.common.info_screen.two_buttons.view.TwoButtonsInfoReactor;
import com.galmerex.feature.confirm.ConfirmViewModel;

import javax.inject.Inject;

public class ConfirmReactor extends TwoButtonsInfoReactor<ConfirmViewModel.ConfirmTwoButtonsActions> {
	@Inject
	ConfirmReactor() {
	}
}
