/*
 * Builds LoginViewModelFactory instances for Dagger. Each get creates a new LoginViewModelFactory
 * with the no-argument constructor and fills its repository through LoginFragmentFieldInjector.
 * The provider is asked afresh every time, so whether the LoginRepository is shared depends on
 * that provider's scope.
 */
package com.galmerex.feature.authorization.login;

import com.galmerex.feature.authorization.login.fragment.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFragmentInjectorFactory implements Factory {
    private final Provider<LoginRepository> fragmentProvider;

    @Override
    public Object get() {
        return createInjector();
    }

    public LoginFragmentInjectorFactory(Provider<LoginRepository> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public LoginViewModelFactory createInjector() {
        return injectFragment(fragmentProvider);
    }

    public static LoginViewModelFactory injectFragment(Provider<LoginRepository> fragmentProvider) {
        LoginViewModelFactory instance = new LoginViewModelFactory();
        // The provider is queried here rather than in the constructor, so creating the factory
        // does not build a repository until get is called.
        LoginFragmentFieldInjector.injectFragmentField(instance, fragmentProvider.get());
        return instance;
    }

    public static LoginFragmentInjectorFactory create(Provider<LoginRepository> fragmentProvider) {
        return new LoginFragmentInjectorFactory(fragmentProvider);
    }
}
