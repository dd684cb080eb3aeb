/*
 * Builds the launch for single-button info screens and stores the button's text resource in the
 * launch extras under the key the decorator reads back.
 */
package com.galmerex.feature.common.info_screen.single_button.view;

import android.content.Context;

import com.galmerex.feature.common.info_screen.InfoActivity;

public abstract class SingleButtonInfoBuilderBase<Frag extends SingleButtonInfoFragment> extends InfoActivity<Frag> {

    @SuppressWarnings("unchecked")
    public static class SingleButtonInfoBuilder<FinalBuilderInstance extends InfoActivity.Builder> extends InfoActivity.Builder<FinalBuilderInstance> {

        public SingleButtonInfoBuilder(Context packageContext, Class<? extends InfoActivity> clazz, int disposable) {
            super(packageContext, clazz, disposable);
        }

        /**
         * The key must match the one SingleButtonInfoDecorator.onArguments reads; returns self()
         * so calls chain as the concrete builder type.
         */
        public FinalBuilderInstance setActionButtonRes(int actionBtnRes) {
            extras.putInt("actionBtnRes", actionBtnRes);
            return self();
        }
    }
}
