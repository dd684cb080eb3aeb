/*
 * Dagger factory for the Joda DateTimeFormatter built by GsonModule.provideDateTimeFormatter; it
 * takes no dependencies and keeps no state.
 */
package com.galmerex.architecture.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.joda.time.format.DateTimeFormatter;

public final class DateTimeFormatterFactory implements Factory<DateTimeFormatter> {
    /**
     * One shared instance serves every caller of getInstance, since the factory has no fields that
     * could differ between copies.
     */
    private static final DateTimeFormatterFactory INSTANCE = new DateTimeFormatterFactory();

    @Override
    public DateTimeFormatter get() {
        return provideDateTimeFormatter();
    }

    public static DateTimeFormatter provideDateTimeFormatter() {
        return buildDateTimeFormatter();
    }

    public static DateTimeFormatterFactory getInstance() {
        return INSTANCE;
    }

    public static DateTimeFormatter buildDateTimeFormatter() {
        return Preconditions.checkNotNull(GsonModule.provideDateTimeFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
