/*
 * Dagger factory for the Gson JsonDeserializer of Joda DateTime: get() pulls a DateTimeFormatter
 * from the injected provider and hands it to GsonModule.provideDateTimeDeserializer. Each call
 * asks the provider again and returns whatever that method yields.
 */
package com.galmerex.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeAdapterFactory implements Factory<com.google.gson.JsonDeserializer<DateTime>> {
    private final Provider<DateTimeFormatter> formatterProvider;

    public DateTimeAdapterFactory(Provider<DateTimeFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    @Override
    public com.google.gson.JsonDeserializer<DateTime> get() {
        return provideDateTimeAdapter(formatterProvider);
    }

    public static com.google.gson.JsonDeserializer<DateTime> provideDateTimeAdapter(Provider<DateTimeFormatter> formatterProvider) {
        return buildDateTimeAdapter(formatterProvider.get());
    }

    public static DateTimeAdapterFactory create(Provider<DateTimeFormatter> formatterProvider) {
        return new DateTimeAdapterFactory(formatterProvider);
    }

    public static com.google.gson.JsonDeserializer<DateTime> buildDateTimeAdapter(DateTimeFormatter formatter) {
        // A null from GsonModule becomes a NullPointerException carrying this message, so the
        // graph never holds a null deserializer.
        return Preconditions.checkNotNull(GsonModule.provideDateTimeDeserializer(formatter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
