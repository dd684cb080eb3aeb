/*
 * Presenter that turns a click on the action button into sendAction on the events contract, which
 * fires the view model's one-shot channel.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import butterknife.OnClick;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.common.info_screen.single_button.SingleButtonInfoViewModel;
import com.galmerex.uk.R;

public class SingleButtonInfoReactor<Events extends SingleButtonInfoViewModel.SingleButtonActionEvents> extends ActivityPresenter<Events> {

    @OnClick(R.id.actionBtn)
    void onActionClick() {
        events.sendAction();
    }
}
