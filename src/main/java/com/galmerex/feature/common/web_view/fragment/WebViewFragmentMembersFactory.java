/*
 * Dagger factory that assembles a WebViewFragRepository from four providers: a FlagStore, a
 * NetworkStateReceiver, and two Strings for the title and the URL. Each get() builds a new
 * repository with its no-argument constructor. It then fills in the shared base state through
 * StateInjector and the page data through WebViewFragmentInjector. Each provider is asked once per
 * call.
 */
package com.galmerex.feature.common.web_view.fragment;

import com.galmerex.architecture.base.StateInjector;
import com.galmerex.architecture.network.NetworkStateReceiver;
import com.galmerex.data.di.FlagStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebViewFragmentMembersFactory implements Factory<WebViewFragRepository> {
	private final Provider<FlagStore> flagStoreProvider;

	private final Provider<NetworkStateReceiver> networkReceiverProvider;

	/**
	 * The two String providers are told apart only by position, so the title must come third and
	 * the URL fourth in every constructor and create call.
	 */
	private final Provider<String> titleProvider;

	private final Provider<String> urlProvider;

	public WebViewFragmentMembersFactory(Provider<FlagStore> flagStoreProvider,
			Provider<NetworkStateReceiver> networkReceiverProvider, Provider<String> titleProvider,
			Provider<String> urlProvider) {
		this.flagStoreProvider = flagStoreProvider;
		this.networkReceiverProvider = networkReceiverProvider;
		this.titleProvider = titleProvider;
		this.urlProvider = urlProvider;
	}

	@Override
	public WebViewFragRepository get() {
		return newInstance(flagStoreProvider, networkReceiverProvider, titleProvider, urlProvider);
	}

	public static WebViewFragRepository newInstance(Provider<FlagStore> flagStoreProvider,
			Provider<NetworkStateReceiver> networkReceiverProvider, Provider<String> titleProvider,
			Provider<String> urlProvider) {
		WebViewFragRepository instance = new WebViewFragRepository();
		// Every field is set after construction, so the WebViewFragRepository constructor cannot
		// yet use the flag store, network helper, title or URL.
		StateInjector.setFlagStore(instance, flagStoreProvider.get());
		StateInjector.setNetworkHelper(instance, networkReceiverProvider.get());
		WebViewFragmentInjector.injectTitle(instance, titleProvider.get());
		WebViewFragmentInjector.injectUrl(instance, urlProvider.get());
		return instance;
	}

	public static WebViewFragmentMembersFactory create(Provider<FlagStore> flagStoreProvider,
			Provider<NetworkStateReceiver> networkReceiverProvider, Provider<String> titleProvider,
			Provider<String> urlProvider) {
		return new WebViewFragmentMembersFactory(flagStoreProvider, networkReceiverProvider, titleProvider, urlProvider);
	}
}
