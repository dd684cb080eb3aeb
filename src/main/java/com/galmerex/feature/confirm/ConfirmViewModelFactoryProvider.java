/*
 * Stateless Dagger factory for ConfirmViewModelFactory. create returns one shared provider
 * instance, while each get, createFactory or newInstance call builds a new
 * ConfirmViewModelFactory.
 */
package com.galmerex.feature.confirm;

import dagger.internal.Factory;

public final class ConfirmViewModelFactoryProvider implements Factory<ConfirmViewModelFactory> {
	private static final ConfirmViewModelFactoryProvider INSTANCE = new ConfirmViewModelFactoryProvider();

	@Override
	public ConfirmViewModelFactory get() {
		return createFactory();
	}

	public ConfirmViewModelFactory createFactory() {
		return newInstance();
	}

	public static ConfirmViewModelFactory newInstance() {
		return new ConfirmViewModelFactory();
	}

	public static ConfirmViewModelFactoryProvider create() {
		return INSTANCE;
	}
}
