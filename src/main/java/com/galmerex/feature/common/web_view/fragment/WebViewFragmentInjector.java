/*
 * Writes the title and url fields of a WebViewFragRepository directly;
 * WebViewFragmentMembersFactory.newInstance calls both after construction.
 */
package com.galmerex.feature.common.web_view.fragment;

public final class WebViewFragmentInjector {
	public static void injectTitle(WebViewFragRepository instance, String title) {
		instance.title = title;
	}

	public static void injectUrl(WebViewFragRepository instance, String url) {
		instance.url = url;
	}
}
