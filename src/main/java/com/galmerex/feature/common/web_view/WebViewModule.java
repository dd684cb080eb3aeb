/*
 * Declares the Dagger Android injector type for WebViewFragment and its abstract builder; the
 * class itself declares no bindings.
 */
package com.galmerex.feature.common.web_view;

import com.galmerex.feature.common.web_view.fragment.view.WebViewFragment;

import dagger.android.AndroidInjector;

public abstract class WebViewModule {

	public interface WebViewSubcomponent extends AndroidInjector<WebViewFragment> {
		abstract class WebViewSubcomponentBuilder extends AndroidInjector.Builder<WebViewFragment> {
		}
	}

}
