/*
 * Maps a JSON object such as {"value": 5} to ApiBotUserReply$Choice(5), and back. fromJson scans
 * every key, keeps the last value read for "value" and skips all others, then builds the choice or
 * reports the key as missing. toJson writes only that one key.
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

public final class ApiBotUserReply_ChoiceJsonAdapter extends JsonAdapter {
    /**
     * With one known name, selectName yields 0 for "value" and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("value");
    public final JsonAdapter idAdapter;

    public ApiBotUserReply_ChoiceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Error messages name the property id, while the JSON key is value.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                id = (Integer) this.idAdapter.fromJson(reader);
                // An explicit {"value": null} fails here, before any later keys are read.
                if (id == null) {
                    throw Util.unexpectedNull("id", "value", reader);
                }
            }
        }
        reader.endObject();
        // A null id here means the key never appeared, as in {} or {"other": 1}, so
        // missingProperty is thrown.
        if (id != null) {
            return new ApiBotUserReply$Choice(id.intValue());
        }
        throw Util.missingProperty("id", "value", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ApiBotUserReply$Choice choice = (ApiBotUserReply$Choice) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null values must go through a nullSafe wrapper of this adapter.
        if (choice == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("value");
        this.idAdapter.toJson(writer, Integer.valueOf(choice.choiceId));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 is the length of the label.
        return StringBuilders.build(44, "GeneratedJsonAdapter(ApiBotUserReply.Choice)");
    }
}
