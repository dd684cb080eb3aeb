/*
 * Forwards secondary button clicks to sendSecondaryAction; @Optional lets binding succeed when the
 * layout has no secondaryActionBtn, in which case this handler is never wired.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import butterknife.OnClick;
import butterknife.Optional;

import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoReactor;
import com.galmerex.feature.common.info_screen.two_buttons.TwoButtonsInfoViewModel;
import com.galmerex.uk.R;

public class TwoButtonsInfoReactor<Events extends TwoButtonsInfoViewModel.TwoButtonsActionEvents> extends SingleButtonInfoReactor<Events> {

    @OnClick(R.id.secondaryActionBtn)
    @Optional
    void onSecondaryActionClick() {
        events.sendSecondaryAction();
    }
}
