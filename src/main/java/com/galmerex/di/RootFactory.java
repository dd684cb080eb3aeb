/*
 * Assembles an ApplicationStartup, the type that ApplicationInjector sets on the application. It
 * passes an ApplicationStartupBuilder, an AppsFlyerInitializer and a FabricInitializer to
 * AppStartupModule.provideApplicationStartup. Each of the three comes from its own provider.
 * ViewModelFactory, AppFactory and ContextFactory are Factory implementations of exactly these
 * types, so they can stand behind the three providers. Requests run get or provide, then
 * provideFromProviders, then provideChecked, with nothing cached between calls.
 */
package com.galmerex.di;

import com.galmerex.di.ApplicationStartup.ApplicationStartupBuilder;
import com.galmerex.sdk.init.AppsFlyerInitializer;
import com.galmerex.sdk.init.FabricInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class RootFactory implements Factory<ApplicationStartup> {
    private final AppStartupModule module;
    /**
     * The builder provider. Reading it can trigger construction of everything the builder itself
     * needs.
     */
    private final Provider<ApplicationStartupBuilder> parentProvider;
    private final Provider<AppsFlyerInitializer> repositoryProvider;
    private final Provider<FabricInitializer> serviceProvider;

    public RootFactory(AppStartupModule module,
                       Provider<ApplicationStartupBuilder> parentProvider,
                       Provider<AppsFlyerInitializer> repositoryProvider,
                       Provider<FabricInitializer> serviceProvider) {
        this.module = module;
        this.parentProvider = parentProvider;
        this.repositoryProvider = repositoryProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ApplicationStartup get() {
        return provideFromProviders(module, parentProvider, repositoryProvider, serviceProvider);
    }

    /**
     * Same path as get, so it also produces a fresh module call.
     */
    public ApplicationStartup provide() {
        return provideFromProviders(module, parentProvider, repositoryProvider, serviceProvider);
    }

    public static RootFactory create(AppStartupModule module,
                                     Provider<ApplicationStartupBuilder> parentProvider,
                                     Provider<AppsFlyerInitializer> repositoryProvider,
                                     Provider<FabricInitializer> serviceProvider) {
        return new RootFactory(module, parentProvider, repositoryProvider, serviceProvider);
    }

    public static ApplicationStartup provideFromProviders(AppStartupModule module,
                                                          Provider<ApplicationStartupBuilder> parentProvider,
                                                          Provider<AppsFlyerInitializer> repositoryProvider,
                                                          Provider<FabricInitializer> serviceProvider) {
        // The builder is resolved first, then the AppsFlyer initializer, then the Fabric
        // initializer, following Java's left-to-right argument order. An exception in an earlier
        // provider means the later ones are never read.
        return provideChecked(module, parentProvider.get(), repositoryProvider.get(), serviceProvider.get());
    }

    public static ApplicationStartup provideChecked(AppStartupModule module,
                                                    ApplicationStartupBuilder parent,
                                                    AppsFlyerInitializer repository,
                                                    FabricInitializer networker) {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return checkNotNull(module.provideApplicationStartup(parent, repository, networker),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
