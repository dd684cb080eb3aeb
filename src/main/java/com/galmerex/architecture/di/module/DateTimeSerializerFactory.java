/*
 * Dagger factory that returns the Gson JsonSerializer for Joda DateTime from
 * GsonModule.provideDateTimeSerializer, calling that method again on every get().
 */
package com.galmerex.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.DateTime;

public final class DateTimeSerializerFactory implements Factory<com.google.gson.JsonSerializer<DateTime>> {
    private static final DateTimeSerializerFactory INSTANCE = new DateTimeSerializerFactory();

    @Override
    public com.google.gson.JsonSerializer<DateTime> get() {
        return provideDateTimeSerializer();
    }

    public static com.google.gson.JsonSerializer<DateTime> provideDateTimeSerializer() {
        return buildDateTimeSerializer();
    }

    public static DateTimeSerializerFactory getInstance() {
        return INSTANCE;
    }

    public static com.google.gson.JsonSerializer<DateTime> buildDateTimeSerializer() {
        // checkNotNull turns a null from GsonModule into a NullPointerException with this message,
        // so a provider built on this factory never hands out null.
        return Preconditions.checkNotNull(GsonModule.provideDateTimeSerializer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
