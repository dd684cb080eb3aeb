/*
 * Supplies ForgotPasswordConfirmReactor instances through one shared Dagger factory. Each get,
 * createReactor or newReactor call builds a fresh reactor with the no-argument constructor.
 */
package com.galmerex.feature.authorization.forgot_password.confirm.view;

import dagger.internal.Factory;

public final class ForgotPasswordConfirmReactorFactory implements Factory {
    /**
     * The factory holds no state, so every getInstance call returns this one instance.
     */
    private static final ForgotPasswordConfirmReactorFactory INSTANCE = new ForgotPasswordConfirmReactorFactory();

    @Override
    public Object get() {
        return createReactor();
    }

    public ForgotPasswordConfirmReactor createReactor() {
        return newReactor();
    }

    public static ForgotPasswordConfirmReactor newReactor() {
        return new ForgotPasswordConfirmReactor();
    }

    public static ForgotPasswordConfirmReactorFactory getInstance() {
        return INSTANCE;
    }
}
