/*
 * Immutable holder for one wallpaper record read from JSON: three required strings, optional start
 * and end times as Long, and a forced flag, plus a readable toString.
 */
package com.garvivel.messenger.model.serverside;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import util.Dates;

/**
 * Raw type for JSON deserialization
 */
@JsonClass(generateAdapter = true)
public final class WallPaperEntity
{
    @NonNull public final String slug;
    @NonNull public final String name;
    @NonNull public final String file;
    /**
     * Null when the JSON omits the value; toString prints a date only when it is set.
     */
    @Nullable public final Long startDate;
    @Nullable public final Long endDate;
    public final boolean forced;

    public WallPaperEntity(
        @NonNull String slug,
        @NonNull String name,
        @NonNull String file,
        @Nullable Long startDate,
        @Nullable Long endDate,
        boolean forced
    ) {
        this.slug = slug;
        this.name = name;
        this.file = file;
        this.startDate = startDate;
        this.endDate = endDate;
        this.forced = forced;
    }

    /**
     * Builds a one-line summary that leaves out file and prints each date through Dates.format
     * only when non-null; with slug "a", name "b", no dates and forced false the result is
     * "WallPaper: { slug: a, name: b, forced: false }".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("WallPaper: { slug: ");
        builder.append(this.slug);
        builder.append(", name: ");
        builder.append(this.name);
        builder.append(", ");

        if (this.startDate != null) {
            builder.append("start at: ");
            builder.append(Dates.format(this.startDate.longValue()));
            builder.append(", ");
        }

        if (this.endDate != null) {
            builder.append("end at: ");
            builder.append(Dates.format(this.endDate.longValue()));
            builder.append(", ");
        }

        builder.append("forced: ");
        builder.append(this.forced);
        builder.append(" }");

        String string = builder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
