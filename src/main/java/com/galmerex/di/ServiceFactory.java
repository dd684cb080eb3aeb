/*
 * Supplies a ZopimInitializer from ThirdPartyInitializersModule.provideZendeskInitializer. That
 * method takes no arguments, so this factory holds only the module and needs no providers. get and
 * provide both reach provideChecked through provideFromModule.
 */
package com.galmerex.di;

import com.galmerex.sdk.init.ZopimInitializer;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class ServiceFactory implements Factory<ZopimInitializer> {
    private final ThirdPartyInitializersModule module;

    public ServiceFactory(ThirdPartyInitializersModule module) {
        this.module = module;
    }

    @Override
    public ZopimInitializer get() {
        return provideFromModule(module);
    }

    public ZopimInitializer provide() {
        return provideFromModule(module);
    }

    public static ServiceFactory create(ThirdPartyInitializersModule module) {
        return new ServiceFactory(module);
    }

    public static ZopimInitializer provideFromModule(ThirdPartyInitializersModule module) {
        return provideChecked(module);
    }

    public static ZopimInitializer provideChecked(ThirdPartyInitializersModule module) {
        // Throws a NullPointerException with this message if the module returns null.
        return checkNotNull(module.provideZendeskInitializer(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
