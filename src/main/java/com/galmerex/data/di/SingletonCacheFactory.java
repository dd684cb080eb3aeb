/*
 * Hands out FlagStore objects made with the no-argument constructor. The factory has no state, so
 * create returns one shared INSTANCE.
 */
package com.galmerex.data.di;

import dagger.internal.Factory;

public final class SingletonCacheFactory implements Factory<FlagStore> {
    private static final SingletonCacheFactory INSTANCE = new SingletonCacheFactory();

    @Override
    public FlagStore get() {
        // Each call builds a new FlagStore, so sharing the factory does not make the store itself
        // shared.
        return createInstance();
    }

    public static SingletonCacheFactory create() {
        return INSTANCE;
    }

    public static FlagStore createInstance() {
        return new FlagStore();
    }
}
