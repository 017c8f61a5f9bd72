/*
 * Converts a QuizChoice to and from a JSON object whose "id" and "text" keys are both required and
 * non-null. Reading walks the object once, matches each key against a prebuilt name table and
 * hands the value to a per-field adapter taken from the Moshi instance; unknown keys are skipped.
 * Writing emits both keys in a fixed order through the same adapters.
 */
package com.garvivel.messenger.quiz.model;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

/**
* {@link JsonAdapter} for {@link QuizChoice}.
*/
public final class QuizChoiceJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter textAdapter;

    public QuizChoiceJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        // The order here fixes the indices selectName returns: 0 for "id", 1 for "text", -1 for
        // any other key.
        options = Options.of("id", "text");

        idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");

        textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
    }

    @Override
    public final QuizChoice fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // These boxed locals stay null until their key is read, which is how a missing key is told
        // apart after the loop.
        Long id = null;
        String text = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Long) idAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, while an absent key is caught only
                    // after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    text = (String) textAdapter.fromJson(reader);
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader);
                    }
                    break;
            }
        }
        reader.endObject();
         if (id == null) {throw Util.missingProperty("id", "id", reader);
         }  if (text == null) {throw Util.missingProperty("text", "text", reader);
         }
        return new QuizChoice(id, text);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        QuizChoice value_ = (QuizChoice) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value_.id);
        writer.name("text");
        textAdapter.toJson(writer, value_.text);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return Strings.build(32, "GeneratedJsonAdapter(QuizChoice)");
    }
}
