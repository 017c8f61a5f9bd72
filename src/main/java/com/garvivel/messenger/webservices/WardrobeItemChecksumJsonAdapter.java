/*
 * Converts WardrobeItemChecksum to and from a JSON object with one required string field,
 * "checksum". Reading walks the object's names against a prebuilt options table, decodes the
 * checksum with a String adapter taken from Moshi and skips every other name together with its
 * value. Writing emits the single field. A null checksum, a missing checksum and a null value all
 * raise errors.
 */
package com.garvivel.messenger.webservices;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;

public final class WardrobeItemChecksumJsonAdapter extends JsonAdapter<WardrobeItemChecksum> {
    /**
     * selectName returns index 0 for "checksum" and -1 for any name not in this table.
     */
    public final JsonReader.Options options = JsonReader.Options.of("checksum");

    public final JsonAdapter<String> stringAdapter;

    public WardrobeItemChecksumJsonAdapter(Moshi moshi) {
        super();
        // Uses whichever String adapter the given Moshi supplies with no qualifiers, so any custom
        // String adapter applies here too.
        stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "checksum");
    }

    @Override
    public final WardrobeItemChecksum fromJson(JsonReader reader) throws IOException {
        String checksum = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // For {"checksum":"ab","x":1}, "checksum" gives 0 and is read, while "x" gives -1 and
            // is skipped along with its value.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If the key appears twice, the later value overwrites the earlier one, and a JSON
                // null fails straight away.
                checksum = stringAdapter.fromJson(reader);
                if (checksum == null) {
                    throw Util.unexpectedNull("checksum", "checksum", reader);
                }
                continue;
            }
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();

        // An object without the key, such as {}, fails here instead of building a model with a
        // null checksum.
        if (checksum == null) {
            throw Util.missingProperty("checksum", "checksum", reader);
        }
        return new WardrobeItemChecksum(checksum);
    }

    @Override
    public final void toJson(JsonWriter writer, WardrobeItemChecksum value) throws IOException {
        // Nullable values are meant to go through nullSafe(), which handles null before this
        // method is reached.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("checksum");
        stringAdapter.toJson(writer, value.checksum);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The result is always "GeneratedJsonAdapter(WardrobeItemChecksum)".
        StringBuilder builder = new StringBuilder(42);
        builder.append("GeneratedJsonAdapter(");
        builder.append("WardrobeItemChecksum");
        builder.append(')');
        return builder.toString();
    }
}
