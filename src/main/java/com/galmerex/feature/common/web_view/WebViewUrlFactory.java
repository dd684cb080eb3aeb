/*
 * Dagger factory that supplies the String site URL taken from a WebViewActivity's arguments. Each
 * get() resolves the activity through the provider and passes it to urlFor, which reads the value
 * through WebViewArguments.
 */
package com.galmerex.feature.common.web_view;

import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewUrlFactory implements Factory<String> {
	private final Provider<WebViewActivity> activityProvider;

	public WebViewUrlFactory(Provider<WebViewActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public String get() {
		return urlFrom(activityProvider);
	}

	public static String urlFrom(Provider<WebViewActivity> activityProvider) {
		return urlFor(activityProvider.get());
	}

	public static WebViewUrlFactory create(Provider<WebViewActivity> activityProvider) {
		return new WebViewUrlFactory(activityProvider);
	}

	/**
	 * A null URL from the argument lookup makes checkNotNull throw a NullPointerException with the
	 * given message, so injection fails at once.
	 */
	public static String urlFor(WebViewActivity webViewActivity) {
		return Preconditions.checkNotNull(WebViewArguments.getSiteUrlArg(webViewActivity),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
