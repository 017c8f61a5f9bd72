/*
 * Converts JsonQuizQuestionAnswer to and from a JSON object with the keys answers, is_correct and
 * date_answer. All three are required: an explicit null throws at that key, and an absent key
 * throws after the object closes, checked in the order choices, isCorrect, dateAnswer. No property
 * has a default, so the public constructor builds the object without masks or reflection. toJson
 * writes the three keys in that order.
 */
package com.garvivel.messenger.quiz.model;

import androidx.collection.MutableLongSet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import quiz.DateAnnotationImpl;

public final class JsonQuizQuestionAnswerJsonAdapter extends JsonAdapter {
    /**
     * The answers key maps to the choices property, and the indices 0 to 2 drive the if chain in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("answers", "is_correct", "date_answer");

    public final JsonAdapter choicesAdapter;

    public final JsonAdapter isCorrectAdapter;

    public final JsonAdapter dateAnswerAdapter;


    public JsonQuizQuestionAnswerJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.choicesAdapter = moshi.adapter(MutableLongSet.class, EmptySet.INSTANCE, "choices");
        this.isCorrectAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isCorrect");
        // date_answer goes through the adapter for the DateAnnotationImpl qualifier rather than
        // the plain long adapter.
        this.dateAnswerAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateAnnotationImpl(2)), "dateAnswer");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A null local marks a key that has not been seen yet.
        Long dateAnswer = null;
        MutableLongSet choices = null;
        Boolean isCorrect = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped along with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    // The value is set and null-checked in one expression; a repeated key replaces
                    // the earlier value.
                    if (index == 2 && (dateAnswer = (Long) this.dateAnswerAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("dateAnswer", "date_answer", reader);
                    }
                } else if ((isCorrect = (Boolean) this.isCorrectAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("isCorrect", "is_correct", reader);
                }
            } else if ((choices = (MutableLongSet) this.choicesAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("choices", "answers", reader);
            }
        }
        reader.endObject();
        // Example: an object holding only is_correct fails here, naming the property choices and
        // its JSON key answers.
        if (choices == null) {
            throw Util.missingProperty("choices", "answers", reader);
        }
        if (isCorrect == null) {
            throw Util.missingProperty("isCorrect", "is_correct", reader);
        }
        boolean booleanValue = isCorrect.booleanValue();
        if (dateAnswer != null) {
            return new JsonQuizQuestionAnswer(choices, booleanValue, dateAnswer.longValue());
        }
        throw Util.missingProperty("dateAnswer", "date_answer", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        JsonQuizQuestionAnswer jsonQuizQuestionAnswer = (JsonQuizQuestionAnswer) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null needs nullSafe() on this adapter.
        if (jsonQuizQuestionAnswer == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("answers");
        this.choicesAdapter.toJson(writer, jsonQuizQuestionAnswer.getChoices());
        writer.name("is_correct");
        this.isCorrectAdapter.toJson(writer, Boolean.valueOf(jsonQuizQuestionAnswer.isCorrect()));
        writer.name("date_answer");
        this.dateAnswerAdapter.toJson(writer, Long.valueOf(jsonQuizQuestionAnswer.getDateAnswer()));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 44 equals the length of the appended text.
        StringBuilder builder = new StringBuilder(44);
        builder.append("GeneratedJsonAdapter(JsonQuizQuestionAnswer)");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
