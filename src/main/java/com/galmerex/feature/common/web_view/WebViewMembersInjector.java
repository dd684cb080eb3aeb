/*
 * Writes the repository field of a WebViewViewModelFactory directly;
 * WebViewFragmentFactory.newInstance calls it right after construction.
 */
package com.galmerex.feature.common.web_view;

import com.galmerex.feature.common.web_view.fragment.WebViewFragRepository;

public final class WebViewMembersInjector {
	public static void injectRepository(WebViewViewModelFactory instance,
			WebViewFragRepository repository) {
		instance.repository = repository;
	}
}
