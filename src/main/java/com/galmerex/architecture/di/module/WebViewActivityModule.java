/*
 * Declares the Dagger Android subcomponent injecting a WebViewActivity, whose nested
 * AndroidInjector.Builder takes the activity instance and builds the injector.
 */
package com.galmerex.architecture.di.module;

import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;

import dagger.android.AndroidInjector;

public abstract class WebViewActivityModule {
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        abstract class WebViewActivitySubcomponentBuilder extends AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
