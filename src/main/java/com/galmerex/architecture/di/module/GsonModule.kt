/*
 * Builds a Gson that writes Joda DateTime values as text and reads them back through an ISO
 * parser. provideGson takes its serializer and deserializer from the two factory methods below it,
 * and the deserializer in turn needs the formatter from provideDateTimeFormatter.
 */
package com.galmerex.architecture.di.module

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

abstract class GsonModule {

    companion object {
        @JvmStatic
        @Singleton
        fun provideGson(dateTimeSerializer: JsonSerializer<DateTime>, dateTimeDeserializer: JsonDeserializer<DateTime>): Gson =
                GsonBuilder()
                        .registerTypeAdapter(DateTime::class.java, dateTimeSerializer)
                        .registerTypeAdapter(DateTime::class.java, dateTimeDeserializer)
                        .create()

        @JvmStatic
        @Singleton
        fun provideDateTimeSerializer() = object : JsonSerializer<DateTime> {
            // DateTime.toString gives full ISO 8601 text with milliseconds and offset, a form the
            // ISO parser on the reading side accepts.
            override fun serialize(time: DateTime, type: Type, context: JsonSerializationContext): JsonPrimitive = JsonPrimitive(time.toString())
        }


        @JvmStatic
        @Singleton
        fun provideDateTimeDeserializer(dateTimeFormatter: DateTimeFormatter) = object : JsonDeserializer<DateTime> {
            // Falls back to DateTime.parse when the formatter yields nothing or fails
            override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): DateTime =
                    try {
                        // json.asString throws for objects and arrays, and the catch reads it
                        // again the same way, so such input still throws out of deserialize.
                        dateTimeFormatter.parseDateTime(json.asString) ?: DateTime.parse(json.asString)
                    } catch (t: Throwable) {
                        DateTime.parse(json.asString)
                    }
        }


        @JvmStatic
        @Singleton
        fun provideDateTimeFormatter() = ISODateTimeFormat.dateTimeParser()
    }

}
