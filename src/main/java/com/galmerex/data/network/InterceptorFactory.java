/*
 * Supplies OkHttp's HttpLoggingInterceptor by calling NetworkModule.provideLoggingInterceptor with
 * no other input. get() and provideInstance share this path.
 */
package com.galmerex.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<okhttp3.logging.HttpLoggingInterceptor> {
    private final NetworkModule module;

    public InterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public okhttp3.logging.HttpLoggingInterceptor get() {
        // Because the factory stores nothing, each call asks the module for an interceptor again.
        return provideInterceptor(module);
    }

    public static okhttp3.logging.HttpLoggingInterceptor provideInstance(NetworkModule module) {
        return provideInterceptor(module);
    }

    public static InterceptorFactory create(NetworkModule module) {
        return new InterceptorFactory(module);
    }

    public static okhttp3.logging.HttpLoggingInterceptor provideInterceptor(NetworkModule module) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
