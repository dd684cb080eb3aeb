/*
 * Supplies ForgotPasswordConfirmDecorator instances through one shared Dagger factory. get,
 * createDecorator and newDecorator all end in the no-argument constructor, so each call yields a
 * new decorator.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import dagger.internal.Factory;

public final class ForgotPasswordConfirmDecoratorFactory implements Factory {
    /**
     * The factory holds no state, so this single instance serves every getInstance caller.
     */
    private static final ForgotPasswordConfirmDecoratorFactory INSTANCE = new ForgotPasswordConfirmDecoratorFactory();

    @Override
    public Object get() {
        return createDecorator();
    }

    public ForgotPasswordConfirmDecorator createDecorator() {
        return newDecorator();
    }

    public static ForgotPasswordConfirmDecorator newDecorator() {
        return new ForgotPasswordConfirmDecorator();
    }

    public static ForgotPasswordConfirmDecoratorFactory getInstance() {
        return INSTANCE;
    }
}
