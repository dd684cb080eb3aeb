/*
 * Adds the optional secondary button to the single-button decorator: its text resource is read
 * from the arguments after the primary one and applied after the primary content.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoDecorator;
import com.galmerex.uk.R;

public class TwoButtonsInfoDecorator<Accessor extends BaseViewModel.Channels> extends SingleButtonInfoDecorator<Accessor> {

    @BindView(R.id.secondaryActionBtn)
    Button secondaryActionBtn;

    private int secondaryActionBtnRes;

    @Override
    protected void onArguments(Bundle args) {
        super.onArguments(args);
        secondaryActionBtnRes = args.getInt("secondaryActionBtnRes", 0);
    }

    @Override
    protected void applyContent() {
        super.applyContent();
        // The secondary button is bound optionally, so it is null when the single-button layout is
        // in use.
        if (secondaryActionBtn != null) {
            setTextRes(secondaryActionBtn, secondaryActionBtnRes);
        }
    }
}
