/*
 * Moshi adapter mapping WardrobeItemChecksum to and from a JSON object with one required, non-null
 * string key, checksum. fromJson skips every other key and rejects an explicit null as soon as it
 * reads it. A missing key is rejected after the object closes. toJson writes the single key
 * through the same string adapter.
 */
package com.garvivel.messenger.changeroom.wardrobe;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import strings.StringConcat;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class WardrobeItemChecksumJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;

    public WardrobeItemChecksumJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("checksum");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "checksum");
    }

    @Override // z8.t_2
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;

        while (reader.hasNext()) {
            // With one name in options, selectName gives 0 for checksum and -1 for any other key.
            int selectName = reader.selectName(options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            if (selectName != 0) {
                continue;
            }
            Object v = stringAdapter.fromJson(reader);
            str = (String) v;
            // v and str hold the same reference, so this is the null check for str. A later
            // duplicate key replaces the earlier value.
            if (v == null) {
                throw Util.unexpectedNull("checksum", "checksum", reader);
            }
        }
        reader.endObject();
        // Reached when the object had no checksum key at all, as with {}.
        if (str == null) {
            throw Util.missingProperty("checksum", "checksum", reader);
        } else {
            return new WardrobeItemChecksum(str);
        }
    }

    @Override // z8.t_2
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        WardrobeItemChecksum item = (WardrobeItemChecksum) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("checksum");
        String checksum = item.checksum;
        stringAdapter.toJson(writer, checksum);
        writer.endObject();
    }

    @Override // z8.t_2
    public final String toString() {
        // 42 is the character count of the label string.
        return StringConcat.build(42, "GeneratedJsonAdapter(WardrobeItemChecksum)");
    }
}
