/*
 * Converts HappeningWallPaper to and from a JSON object with the keys slug, date_start, date_end
 * and data. It mirrors the animation adapter, but builds a different type and gives its date
 * adapters a different DateQualifier argument. fromJson requires slug, date_start and data, and
 * leaves date_end optional. Nothing is defaulted, so it calls the constructor directly. toJson
 * writes every key in a fixed order.
 */
package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import text.StringBuilders;

import dates.DateQualifier;

import sets.SetFactory;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class HappeningWallPaperJsonAdapter extends JsonAdapter {
    public final JsonAdapter dataAdapter;
    public final JsonAdapter endDateAdapter;
    /**
     * selectName returns these positions, 0 to 3, which the branch tests in fromJson compare
     * against.
     */
    public final Options options = Options.of("slug", "date_start", "date_end", "data");
    public final JsonAdapter slugAdapter;
    public final JsonAdapter startDateAdapter;

    public HappeningWallPaperJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter((Object) moshi, "moshi");
        this.slugAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "slug");
        // The qualifier argument is shared by the start and end adapters. One is obtained for
        // primitive long and one for nullable Long.
        this.startDateAdapter = moshi.adapter(Long.TYPE, SetFactory.setOf(new DateQualifier(4)), "startDate");
        this.endDateAdapter = moshi.adapter(Long.class, SetFactory.setOf(new DateQualifier(4)), "endDate");
        this.dataAdapter = moshi.adapter(HappeningDataUri.class, EmptySet.INSTANCE, "data");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        reader.beginObject();
        String str = null;
        Long l = null;
        Long l2 = null;
        HappeningDataUri happeningDataUri = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Keys not in the options are skipped with their values. When a key appears twice, the
            // later value wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            HappeningDataUri happeningDataUri2 = (HappeningDataUri) this.dataAdapter.fromJson(reader);
                            // A null data value is rejected immediately; a missing data key is
                            // reported after the object closes.
                            if (happeningDataUri2 == null) {
                                throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader);
                            }
                            happeningDataUri = happeningDataUri2;
                        }
                    } else {
                        // A null or absent date_end both end up as a null end date.
                        l = (Long) this.endDateAdapter.fromJson(reader);
                    }
                } else {
                    Long l3 = (Long) this.startDateAdapter.fromJson(reader);
                    // The start date cannot be null. Explicit null throws unexpectedNull here,
                    // while absence throws missingProperty below.
                    if (l3 != null) {
                        l2 = l3;
                    } else {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("startDate", "date_start", reader);
                    }
                }
            } else {
                String str2 = (String) this.slugAdapter.fromJson(reader);
                if (str2 != null) {
                    str = str2;
                } else {
                    throw com.squareup.moshi.internal.Util.unexpectedNull("slug", "slug", reader);
                }
            }
        }
        reader.endObject();
        // The checks run slug first, then date_start, then data. Only the first missing one is
        // reported.
        if (str == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("slug", "slug", reader);
        } else if (l2 == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("startDate", "date_start", reader);
        } else {
            // Unboxing happens after the null check, so the long constructor parameter is never
            // fed a null.
            long longValue = l2.longValue();
            if (happeningDataUri != null) {
                return new HappeningWallPaper(str, longValue, l, happeningDataUri);
            }
            throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        HappeningWallPaper happeningWallPaper = (HappeningWallPaper) obj;
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        if (happeningWallPaper != null) {
            writer.beginObject();
            writer.name("slug");
            this.slugAdapter.toJson(writer, happeningWallPaper.slug);
            writer.name("date_start");
            // The primitive startDate is boxed for its adapter.
            this.startDateAdapter.toJson(writer, Long.valueOf(happeningWallPaper.startDate));
            writer.name("date_end");
            this.endDateAdapter.toJson(writer, happeningWallPaper.endDate);
            writer.name("data");
            this.dataAdapter.toJson(writer, happeningWallPaper.data);
            writer.endObject();
            return;
        }
        // Null values need nullSafe() around this adapter to be written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 40 equals the length of the returned text.
        return StringBuilders.build(40, "GeneratedJsonAdapter(HappeningWallPaper)");
    }
}
