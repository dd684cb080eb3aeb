/*
 * Supplies an RxJava CompositeDisposable by calling NetworkModule.provideCompositeDisposable.
 * get() and provideInstance share the path.
 */
package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements Factory<CompositeDisposable> {
    private final NetworkModule module;

    public DisposableFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public CompositeDisposable get() {
        // The factory keeps nothing, so whether callers share one container depends on the module
        // method and on scoping.
        return provideDisposables(module);
    }

    public static CompositeDisposable provideInstance(NetworkModule module) {
        return provideDisposables(module);
    }

    public static DisposableFactory create(NetworkModule module) {
        return new DisposableFactory(module);
    }

    public static CompositeDisposable provideDisposables(NetworkModule module) {
        // A null from the module becomes a NullPointerException instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
