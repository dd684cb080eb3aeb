/*
 * Stateless Dagger factory for ConfirmReactor. create returns the single shared factory, and each
 * get, createReactor or newInstance call returns a new ConfirmReactor.
 */
package com.galmerex.feature.confirm.view;

import dagger.internal.Factory;

public final class ConfirmReactorFactory implements Factory<ConfirmReactor> {
	private static final ConfirmReactorFactory INSTANCE = new ConfirmReactorFactory();

	@Override
	public ConfirmReactor get() {
		return createReactor();
	}

	public ConfirmReactor createReactor() {
		return newInstance();
	}

	public static ConfirmReactor newInstance() {
		return new ConfirmReactor();
	}

	public static ConfirmReactorFactory create() {
		return INSTANCE;
	}
}
