/*
 * Produces an OkHttp Interceptor by passing AuthTokenStorage, FirebaseAuth and AuthApiService to
 * NetworkModule.provideAuthInterceptor. The result has the Interceptor type that
 * OkHttpClientFactory hands to provideAuthorizedClient. get() and provideInstance share this path,
 * and create only stores the providers.
 */
package com.galmerex.data.network;

import com.google.firebase.auth.FirebaseAuth;
import com.galmerex.data.di.injection.AuthTokenStorage;
import com.galmerex.data.network.api.AuthApiService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class HttpClientFactory implements Factory<Interceptor> {
    private final NetworkModule module;
    private final Provider<AuthTokenStorage> storeProvider;
    private final Provider<FirebaseAuth> authProvider;
    /**
     * Supplies the AuthApiService that goes to the module as its third argument.
     */
    private final Provider<AuthApiService> interceptorProvider;

    public HttpClientFactory(NetworkModule module, Provider<AuthTokenStorage> storeProvider, Provider<FirebaseAuth> authProvider, Provider<AuthApiService> interceptorProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.authProvider = authProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Interceptor get() {
        // All three providers are resolved on every call, in the order token storage,
        // FirebaseAuth, AuthApiService. Nothing is cached between calls.
        return provideClient(module, storeProvider.get(), authProvider.get(), interceptorProvider.get());
    }

    public static Interceptor provideInstance(NetworkModule module, Provider<AuthTokenStorage> storeProvider, Provider<FirebaseAuth> authProvider, Provider<AuthApiService> interceptorProvider) {
        return provideClient(module, storeProvider.get(), authProvider.get(), interceptorProvider.get());
    }

    public static HttpClientFactory create(NetworkModule module, Provider<AuthTokenStorage> storeProvider, Provider<FirebaseAuth> authProvider, Provider<AuthApiService> interceptorProvider) {
        return new HttpClientFactory(module, storeProvider, authProvider, interceptorProvider);
    }

    public static Interceptor provideClient(NetworkModule module, AuthTokenStorage storage, FirebaseAuth auth, AuthApiService interceptor) {
        // A null interceptor from the module fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideAuthInterceptor(storage, auth, interceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
