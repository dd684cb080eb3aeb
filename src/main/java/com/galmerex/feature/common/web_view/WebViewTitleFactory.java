/*
 * Dagger factory that supplies a String title taken from a WebViewActivity's arguments. Each get()
 * resolves the activity through the provider and passes it to titleFor, which reads the value
 * through WebViewArguments.
 */
package com.galmerex.feature.common.web_view;

import com.galmerex.feature.common.web_view.activity.view.WebViewActivity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewTitleFactory implements Factory<String> {
	private final Provider<WebViewActivity> activityProvider;

	public WebViewTitleFactory(Provider<WebViewActivity> activityProvider) {
		this.activityProvider = activityProvider;
	}

	@Override
	public String get() {
		return titleFrom(activityProvider);
	}

	public static String titleFrom(Provider<WebViewActivity> activityProvider) {
		return titleFor(activityProvider.get());
	}

	public static WebViewTitleFactory create(Provider<WebViewActivity> activityProvider) {
		return new WebViewTitleFactory(activityProvider);
	}

	/**
	 * Preconditions.checkNotNull throws a NullPointerException with this message if the lookup
	 * gives null, so an activity started without a title fails at injection time instead of later.
	 */
	public static String titleFor(WebViewActivity webViewActivity) {
		return Preconditions.checkNotNull(WebViewArguments.getActivityTitleArg(webViewActivity),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
