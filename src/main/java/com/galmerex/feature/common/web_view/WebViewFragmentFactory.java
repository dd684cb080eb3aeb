/*
 * Dagger factory that builds a WebViewViewModelFactory and fills its repository from the given
 * provider. get() delegates to newInstance, which uses the no-argument constructor and then hands
 * the object to WebViewMembersInjector, so each call returns a new instance.
 */
package com.galmerex.feature.common.web_view;

import com.galmerex.feature.common.web_view.fragment.WebViewFragRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewFragmentFactory implements Factory<WebViewViewModelFactory> {
	private final Provider<WebViewFragRepository> repositoryProvider;

	public WebViewFragmentFactory(Provider<WebViewFragRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public WebViewViewModelFactory get() {
		return newInstance(repositoryProvider);
	}

	public static WebViewViewModelFactory newInstance(Provider<WebViewFragRepository> repositoryProvider) {
		WebViewViewModelFactory instance = new WebViewViewModelFactory();
		// The repository provider is asked once per call, and its result is set as a field only
		// after construction.
		WebViewMembersInjector.injectRepository(instance, repositoryProvider.get());
		return instance;
	}

	public static WebViewFragmentFactory create(Provider<WebViewFragRepository> repositoryProvider) {
		return new WebViewFragmentFactory(repositoryProvider);
	}
}
