/*
 * Builds HelpViewModelFactory objects for Dagger. get() and provide() pass the stored provider to
 * the static provideInstance, which creates a new factory object, pulls one HelpFragRepository
 * from the provider and assigns it before returning. Each call yields a new object and calls the
 * provider once.
 */
package com.galmerex.feature.help;

import dagger.internal.Factory;

public final class HelpComponentFactory implements Factory {
    private final javax.inject.Provider<com.galmerex.feature.help.fragment.HelpFragRepository> fragmentProvider;

    @Override
    public Object get() {
        return provide();
    }

    public HelpComponentFactory(javax.inject.Provider<com.galmerex.feature.help.fragment.HelpFragRepository> fragmentProvider) { this.fragmentProvider = fragmentProvider; }

    public HelpViewModelFactory provide() {
        return provideInstance(fragmentProvider);
    }

    public static HelpViewModelFactory provideInstance(
            javax.inject.Provider<com.galmerex.feature.help.fragment.HelpFragRepository> fragmentProvider) {
        HelpViewModelFactory instance = new HelpViewModelFactory();
        // The repository is set after construction because HelpViewModelFactory is built with its
        // no-argument constructor; its repository field is null until this line runs.
        HelpComponentMembersInjector.injectFragment(instance, fragmentProvider.get());
        return instance;
    }

    public static HelpComponentFactory create(
            javax.inject.Provider<com.galmerex.feature.help.fragment.HelpFragRepository> fragmentProvider) {
        return new HelpComponentFactory(fragmentProvider);
    }
}
