/*
 * Dagger factory for a Gson: get() fetches a DateTime JsonSerializer and a DateTime
 * JsonDeserializer from the two injected providers and passes both to GsonModule.provideGson. The
 * resulting Gson depends on the date handling those bindings supply, and every get() repeats both
 * provider calls and the GsonModule call.
 */
package com.galmerex.architecture.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class GsonFactory implements Factory<Gson> {
    private final Provider<com.google.gson.JsonSerializer<DateTime>> serializerProvider;
    private final Provider<com.google.gson.JsonDeserializer<DateTime>> adapterProvider;

    public GsonFactory(Provider<com.google.gson.JsonSerializer<DateTime>> serializerProvider,
                       Provider<com.google.gson.JsonDeserializer<DateTime>> adapterProvider) {
        this.serializerProvider = serializerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public Gson get() {
        return provideGson(serializerProvider, adapterProvider);
    }

    public static Gson provideGson(Provider<com.google.gson.JsonSerializer<DateTime>> serializerProvider,
                                   Provider<com.google.gson.JsonDeserializer<DateTime>> adapterProvider) {
        // Java evaluates arguments left to right, so the serializer provider is queried before the
        // adapter provider; an exception from the first means the second is never asked.
        return buildGson(serializerProvider.get(), adapterProvider.get());
    }

    public static GsonFactory create(Provider<com.google.gson.JsonSerializer<DateTime>> serializerProvider,
                                      Provider<com.google.gson.JsonDeserializer<DateTime>> adapterProvider) {
        return new GsonFactory(serializerProvider, adapterProvider);
    }

    public static Gson buildGson(com.google.gson.JsonSerializer<DateTime> serializer,
                                        com.google.gson.JsonDeserializer<DateTime> adapter) {
        // A null Gson from GsonModule is rejected here with a NullPointerException.
        return Preconditions.checkNotNull(GsonModule.provideGson(serializer, adapter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
