package com.garvivel.messenger.model.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi converters for dates. An {@link ISO8061} field is held as epoch milliseconds and travels
 * as ISO-8601 date-time text with an offset ("2021-03-04T05:06:07Z", "2021-03-04T07:06:07.5+02:00");
 * it is written back as the UTC instant. A plain LocalDate travels as an ISO date ("2021-03-04").
 * Shared through INSTANCE.
 */
public final class DateAdapter {
    public static final DateAdapter INSTANCE = new DateAdapter();

    /**
     * An ISO date, optionally followed by "T" and an offset time, which is dropped: both
     * "2020-01-02" and "2020-01-02T10:00+01:00" read as 2020-01-02.
     */
    private static final DateTimeFormatter LOCAL_DATE = new DateTimeFormatterBuilder()
            .parseLenient()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ISO_LOCAL_DATE)
            .optionalStart()
            .appendLiteral('T')
            .append(DateTimeFormatter.ISO_OFFSET_TIME)
            .toFormatter();

    @FromJson
    @ISO8061
    public final long timestamp(String value) {
        return OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli();
    }

    @ToJson
    public final String toJson(@ISO8061 long epochMillis) {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(epochMillis));
    }

    /** The same conversion for a nullable date; Moshi passes a JSON null through as null. */
    @FromJson
    @ISO8061
    public final Long nullableTimestamp(String value) {
        return timestamp(value);
    }

    @ToJson
    public final String toJson(@ISO8061 Long epochMillis) {
        return toJson(epochMillis.longValue());
    }

    @FromJson
    public final LocalDate localDate(String value) {
        return LocalDate.parse(value, LOCAL_DATE);
    }

    @ToJson
    public final String toJson(LocalDate value) {
        return value.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }
}
