package com.galmerex.feature.common.info_screen.single_button.view;

import butterknife.OnClick;

import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.feature.common.info_screen.single_button.SingleButtonInfoViewModel;

public class SingleButtonInfoReactor<Events extends SingleButtonInfoViewModel.SingleButtonActionEvents> extends ActivityPresenter<Events> {

    @OnClick
    void onActionClick() {
        events.sendAction();
    }
}
