/*
 * Converts ApiWardrobeItem to and from a JSON object with the keys xavatar, checksum and
 * date_added, all three required and non-null. fromJson matches each key against options, hands
 * the value to that property's adapter, and builds the item only after the object ends. toJson
 * writes the same three keys in the same order through the same adapters. The byte array and the
 * date go through qualified adapters looked up from Moshi, so their JSON form depends on whatever
 * adapters are registered for ByteArrayQualifier and DateQualifier.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;

import json.ByteArrayQualifier;

import strings.StringConcat;

import time.DateQualifier;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ApiWardrobeItemJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter byteArrayAdapter;

    public ApiWardrobeItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name is the index selectName returns: 0 for xavatar, 1 for
        // checksum, 2 for date_added.
        this.options = Options.of("xavatar", "checksum", "date_added");
        this.byteArrayAdapter = moshi.adapter(byte[].class, SetsKt.setOf(new ByteArrayQualifier(3)), "xavatar");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "checksum");
        // The property is called date while its JSON key is date_added, and the errors below name
        // both.
        this.longAdapter = moshi.adapter(long.class, SetsKt.setOf(new DateQualifier(14)), "date");
    }

    @Override // z8.t_2
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        byte[] xavatar = null;
        String checksum = null;
        Long dateAdded = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that name and its value are
            // skipped whole. If a key repeats, the later value replaces the earlier one.
            int selectName = reader.selectName(options);
            switch (selectName) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    xavatar = (byte[]) byteArrayAdapter.fromJson(reader);
                    // An explicit JSON null fails here at once. A key that is missing is only
                    // caught after endObject.
                    if (xavatar == null) {
                        throw Util.unexpectedNull("xavatar", "xavatar", reader);
                    }
                    continue;
                case 1:
                    checksum = (String) stringAdapter.fromJson(reader);
                    if (checksum == null) {
                        throw Util.unexpectedNull("checksum", "checksum", reader);
                    }
                    continue;
                case 2:
                    dateAdded = (Long) longAdapter.fromJson(reader);
                    if (dateAdded == null) {
                        throw Util.unexpectedNull("date", "date_added", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        if (xavatar == null) {
            throw Util.missingProperty("xavatar", "xavatar", reader);
        }

        if (checksum == null) {
            throw Util.missingProperty("checksum", "checksum", reader);
        }

        if (dateAdded == null) {
            throw Util.missingProperty("date", "date_added", reader);
        }
        // dateAdded is unboxed to long at this point, after the null checks.
        return new ApiWardrobeItem(xavatar, checksum, dateAdded);
    }

    @Override // z8.t_2
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiWardrobeItem item = (ApiWardrobeItem) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("xavatar");
        byteArrayAdapter.toJson(writer, item.avatar);
        writer.name("checksum");
        String checksum = item.checksum;
        stringAdapter.toJson(writer, checksum);
        writer.name("date_added");
        Long dateAdded = item.dateAdded;
        longAdapter.toJson(writer, dateAdded);
        writer.endObject();
    }

    @Override // z8.t_2
    public final String toString() {
        // 37 is the character count of the label string.
        return StringConcat.build(37, "GeneratedJsonAdapter(ApiWardrobeItem)");
    }
}
