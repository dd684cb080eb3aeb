/*
 * Builder base for two-button info screens; it adds no setters of its own and only narrows the
 * screen type, passing the context, activity class and disposable value straight to the
 * single-button builder.
 */
package com.galmerex.feature.common.info_screen.two_buttons.view;

import android.content.Context;

import com.galmerex.feature.common.info_screen.InfoActivity;
import com.galmerex.feature.common.info_screen.single_button.view.SingleButtonInfoBuilderBase;

public abstract class TwoButtonsInfoBuilderBase<Frag extends TwoButtonsInfoFragment> extends SingleButtonInfoBuilderBase<Frag> {

    @SuppressWarnings("unchecked")
    public static class TwoButtonsInfoBuilder<FinalBuilderInstance extends InfoActivity.Builder>
            extends SingleButtonInfoBuilder<FinalBuilderInstance> {

        public TwoButtonsInfoBuilder(Context packageContext, Class<? extends InfoActivity> clazz, int disposable) {
            super(packageContext, clazz, disposable);
        }
    }
}
