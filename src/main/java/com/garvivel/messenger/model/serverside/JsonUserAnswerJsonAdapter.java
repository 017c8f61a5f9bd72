/*
 * Converts between JSON objects with the keys lang and answer and JsonUserAnswer instances. Both
 * values are strings, but answer goes through an adapter that Moshi resolves for the
 * AnswerQualifier annotation, while lang uses the plain String adapter. The JSON form of answer is
 * therefore whatever that qualified adapter reads and writes. Both keys are required on input, and
 * unknown keys are skipped.
 */
package com.garvivel.messenger.model.serverside;

import data.AnswerQualifier;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.collections.SetsKt;

public final class JsonUserAnswerJsonAdapter extends JsonAdapter {

    public final JsonAdapter answerAdapter;
    public final JsonAdapter langAdapter;
    public final Options options;

    public JsonUserAnswerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("lang", "answer");
        this.langAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "lang");
        // Passing the qualifier set makes Moshi pick an adapter registered for String with
        // AnswerQualifier instead of the default one.
        this.answerAdapter = moshi.adapter(String.class, SetsKt.setOf(new AnswerQualifier()), "answer");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String lang = null;
        String answer = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // An explicit null for either key fails immediately with unexpectedNull.
                    if (index == 1 && (answer = (String) this.answerAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("answer", "answer", reader);
                    }
                } else if ((lang = (String) this.langAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("lang", "lang", reader);
                }
            } else {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported after the object ends, lang first, so an object with neither
        // key reports lang.
        if (lang == null) {
            throw Util.missingProperty("lang", "lang", reader);
        } else if (answer != null) {
            return new JsonUserAnswer(lang, answer);
        } else {
            throw Util.missingProperty("answer", "answer", reader);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writes lang and then answer; a null object throws instead of writing JSON null.
        if (((JsonUserAnswer) obj) != null) {
            writer.beginObject();
            writer.name("lang");
            this.langAdapter.toJson(writer, ((JsonUserAnswer) obj).lang);
            writer.name("answer");
            this.answerAdapter.toJson(writer, ((JsonUserAnswer) obj).answer);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(36, "GeneratedJsonAdapter(" + "JsonUserAnswer" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
