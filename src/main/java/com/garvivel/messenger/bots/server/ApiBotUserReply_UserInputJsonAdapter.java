/*
 * Maps a JSON object such as {"value": "hi"} to ApiBotUserReply$UserInput("hi"), and back, in the
 * same way the choice adapter handles its integer id. fromJson rejects a JSON null or an absent
 * "value" key, skips unknown keys and keeps the last value when the key repeats. toJson writes
 * only that one key.
 */
package com.garvivel.messenger.bots.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import util.StringBuilders;

public final class ApiBotUserReply_UserInputJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("value");
    public final JsonAdapter textAdapter;

    public ApiBotUserReply_UserInputJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Error messages name the property text, while the JSON key is value.
        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String text = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (text = (String) this.textAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("text", "value", reader);
            }
        }
        reader.endObject();
        // An empty object, or one with only unknown keys, ends with text still null and reaches
        // missingProperty.
        if (text != null) {
            return new ApiBotUserReply$UserInput(text);
        }
        throw Util.missingProperty("text", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ApiBotUserReply$UserInput input = (ApiBotUserReply$UserInput) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values must go through a nullSafe wrapper of this adapter.
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("value");
        this.textAdapter.toJson(writer, input.text);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 47 is the length of the label.
        return StringBuilders.build(47, "GeneratedJsonAdapter(ApiBotUserReply.UserInput)");
    }
}
