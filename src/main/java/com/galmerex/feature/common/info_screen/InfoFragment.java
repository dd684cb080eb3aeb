/*
 * Base fragment for info screens. It picks a short or long layout from the LONG_DESCRIPTION_ARG
 * flag, then inflates a subclass-chosen layout into the button section stub before the base view
 * setup runs. Its public keys name the bundle entries that InfoActivity.Builder writes and
 * InfoDecorator reads.
 */
package com.galmerex.feature.common.info_screen;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewStub;

import com.galmerex.architecture.BaseViewModel;
import com.galmerex.architecture.view.ActivityPresenter;
import com.galmerex.architecture.view.base.BaseFragment2;
import com.galmerex.uk.R;

public abstract class InfoFragment<ViewModel extends BaseViewModel,
        Decorator extends InfoDecorator,
        Reactor extends ActivityPresenter>
        extends BaseFragment2<ViewModel, Decorator, Reactor> {

    public static final String TITLE_RES_ARG = "titleRes";
    public static final String IMAGE_RES_ARG = "imageRes";
    public static final String BG_RES_ARG = "backgroundRes";
    public static final String DESC_ARG = "description";
    public static final String DESC_RES_ARG = "descriptionRes";
    public static final String LONG_DESCRIPTION_ARG = "longDescriptionRes";

    @Override
    protected final int getLayoutId() {
        Bundle args = getArguments();
        // Missing arguments or an absent flag fall back to info_fragment.
        if (args != null && args.getBoolean(LONG_DESCRIPTION_ARG, false)) {
            return R.layout.long_info_fragment;
        } else {
            return R.layout.info_fragment;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ViewStub viewStub = (ViewStub) view.findViewById(R.id.buttonSectionStub);
        // If the chosen layout lacks buttonSectionStub, findViewById returns null and this line
        // throws NullPointerException. Inflating before super.onViewCreated puts the buttons in
        // the view tree before the base class sees it.
        viewStub.setLayoutResource(readArguments());
        viewStub.inflate();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Layout inflated into the button section stub.
     */
    protected abstract @LayoutRes
    int readArguments();

}
