/*
 * Builds VerifyEmailViewModelFactory instances in the shape of a Dagger factory, injecting the
 * resend use case after construction.
 */
package com.galmerex.feature.authorization.email_verification.verify_email;

import javax.inject.Provider;

public final class VerifyEmailViewModelFactoryProvider implements dagger.internal.Factory
{

    private final Provider<ResendVerificationEmailUseCase> useCaseProvider;

    public VerifyEmailViewModelFactoryProvider(Provider<ResendVerificationEmailUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public VerifyEmailViewModelFactory provide() {
        return newInstance(useCaseProvider);
    }

    /**
     * The use case is fetched once per factory, so every view model created by that factory shares
     * the same use case instance. A new provide() call fetches another use case from the provider.
     */
    public static VerifyEmailViewModelFactory newInstance(Provider<ResendVerificationEmailUseCase> useCaseProvider) {
        VerifyEmailViewModelFactory instance = new VerifyEmailViewModelFactory();
        VerifyEmailViewModelFactoryInjector.injectUseCase(instance, useCaseProvider.get());
        return instance;
    }

    public static VerifyEmailViewModelFactoryProvider create(Provider<ResendVerificationEmailUseCase> useCaseProvider) {
        return new VerifyEmailViewModelFactoryProvider(useCaseProvider);
    }

}
