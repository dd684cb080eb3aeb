/*
 * Stateless Dagger factory for ConfirmReactorDecorator. create returns one shared factory
 * instance, and each get, createDecorator or newInstance call builds a new decorator through its
 * package-private constructor.
 */
package com.galmerex.feature.confirm.view;

import dagger.internal.Factory;

public final class ConfirmDecoratorFactory implements Factory<ConfirmReactorDecorator> {
	private static final ConfirmDecoratorFactory INSTANCE = new ConfirmDecoratorFactory();

	@Override
	public ConfirmReactorDecorator get() {
		return createDecorator();
	}

	public ConfirmReactorDecorator createDecorator() {
		return newInstance();
	}

	public static ConfirmReactorDecorator newInstance() {
		return new ConfirmReactorDecorator();
	}

	public static ConfirmDecoratorFactory create() {
		return INSTANCE;
	}
}
