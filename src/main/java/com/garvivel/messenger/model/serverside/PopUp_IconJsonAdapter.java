/*
 * Converts PopUp.Icon to and from a JSON object with two required string keys, "type" and "data",
 * which map to the properties rawType and data_. A single String adapter from Moshi serves both
 * keys. fromJson skips unknown keys and raises errors that name both the property and the JSON
 * key. toJson writes the two keys in order.
 */
package com.garvivel.messenger.model.serverside;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PopUp_IconJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is "type" and index 1 is "data".
     */
    public final Options options = Options.of("type", "data");
    public final JsonAdapter rawTypeAdapter;

    public PopUp_IconJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.rawTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "rawType");
    }

    @Override
    public PopUp.Icon fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String rawType = null;
        String data = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    rawType = (String) this.rawTypeAdapter.fromJson(reader);
                    if (rawType == null) {
                        throw Util.unexpectedNull("rawType", "type", reader);
                    }
                } else if (index == 1) {
                    // Uses the same String adapter as "type"; errors for this key name the
                    // property data_ with the JSON key data.
                    data = (String) this.rawTypeAdapter.fromJson(reader);
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                }
            } else {
                // Skipping both the name and the value keeps the reader aligned for the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // rawType is checked first, so an object lacking both keys reports "type".
        if (rawType == null) {
            throw Util.missingProperty("rawType", "type", reader);
        } else if (data != null) {
            return new PopUp.Icon(rawType, data);
        } else {
            throw Util.missingProperty("data_", "data", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PopUp.Icon icon = (PopUp.Icon) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (icon != null) {
            writer.beginObject();
            writer.name("type");
            this.rawTypeAdapter.toJson(writer, icon.rawType);
            writer.name("data");
            this.rawTypeAdapter.toJson(writer, icon.data_);
            writer.endObject();
            return;
        }
        // Null input is refused; wrap the adapter with nullSafe() to allow it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 32 is 21 for the prefix, 10 for "PopUp.Icon" and 1 for the parenthesis.
        StringBuilder sb = new StringBuilder(32);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PopUp.Icon");
        sb.append(')');
        return sb.toString();
    }
}
