/*
 * Reads the action button's text resource from the screen arguments and applies it to the bound
 * button when content is drawn.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.feature.common.info_screen.InfoDecorator;
import com.galmerex.uk.R;

public class SingleButtonInfoDecorator<Accessor extends BaseViewModel.Channels> extends InfoDecorator<Accessor> {

    @BindView(R.id.actionBtn)
    Button actionBtn;

    private int actionBtnRes;

    @Override
    protected void onArguments(Bundle args) {
        super.onArguments(args);
        // Falls back to 0 when the key is absent, and that 0 is still passed on to setTextRes.
        actionBtnRes = args.getInt("actionBtnRes", 0);
    }

    @Override
    protected void applyContent() {
        super.applyContent();
        setTextRes(actionBtn, actionBtnRes);
    }
}
