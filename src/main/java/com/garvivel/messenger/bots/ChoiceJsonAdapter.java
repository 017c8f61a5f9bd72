/*
 * Converts Choice to and from a JSON object in which the message is stored under the key "text".
 * Reading collects both fields in any order and skips unknown keys. It builds the Choice only
 * after the object closes, so a missing or null field fails instead of producing a partial value.
 * Writing always emits both keys.
 */
package com.garvivel.messenger.bots;

import text.StringHelper;

import kotlin.collections.EmptySet;

import checks.NullChecks;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import support.AdapterSupport;

public final class ChoiceJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;

    public ChoiceJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        // Key order here fixes the indexes that selectName returns below. The Java field is
        // message, but the JSON key is text.
        this.options = Options.of("id", "text");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "message");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        NullChecks.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        Integer num = null;
        String message = null;
        while (reader.hasNext()) {
            // Index follows the order given to Options.of: 0 is "id", 1 is "text", -1 is any
            // other key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A JSON null for text is rejected at once; the error names the property first
                    // and the JSON key second.
                    if (index == 1 && (message = (String) this.stringAdapter.fromJson(reader)) == null) {
                        throw AdapterSupport.unexpectedNull("message", "text", reader);
                    }
                } else if ((num = (Integer) this.intAdapter.fromJson(reader)) == null) {
                    throw AdapterSupport.unexpectedNull("id", "id", reader);
                }
            } else {
                // Unknown keys are skipped together with their values, so the loop stays aligned
                // on the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Both keys are required; when both are absent, id is the one reported.
        if (num == null) {
            throw AdapterSupport.missingProperty("id", "id", reader);
        } else if (message != null) {
            return new Choice(num, message);
        } else {
            throw AdapterSupport.missingProperty("message", "text", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Choice choice = (Choice) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        if (choice != null) {
            writer.beginObject();
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(choice.id));
            writer.name("text");
            this.stringAdapter.toJson(writer, choice.message);
            writer.endObject();
            return;
        }
        // Null values are refused here; writing a nullable Choice needs the nullSafe wrapper that
        // the message names.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringHelper.build(28, "GeneratedJsonAdapter(Choice)");
    }
}
