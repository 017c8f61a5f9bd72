/*
 * Converts ApiBotSurveyAnswer to and from a JSON object with keys lang and answer, both required
 * and non-null. The lang value uses the plain String adapter. The answer value goes through
 * whatever adapter Moshi resolves for String under the AnswerValueAnnotation qualifier, both when
 * reading and when writing.
 */
package com.garvivel.messenger.bots.builtin.survey;

import text.StringHelper;

import model.AnswerValueAnnotation;

import util.SetHelper;

import kotlin.collections.EmptySet;

import checks.NullChecks;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import support.AdapterSupport;

public final class ApiBotSurveyAnswerJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter langAdapter;
    public final JsonAdapter answerAdapter;

    public ApiBotSurveyAnswerJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        this.options = Options.of("lang", "answer");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.langAdapter = moshi.adapter(String.class, emptySet, "lang");
        // Passing the qualifier set makes Moshi look up an adapter registered for that annotation
        // instead of the default String one. If none is registered, creating this adapter fails.
        this.answerAdapter = moshi.adapter(String.class, SetHelper.setOf(new AnswerValueAnnotation()), "answer");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        NullChecks.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        String lang = null;
        String answer = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A null answer from the qualified adapter counts as an unexpected null, just
                    // like a JSON null.
                    if (index == 1 && (answer = (String) this.answerAdapter.fromJson(reader)) == null) {
                        throw AdapterSupport.unexpectedNull("answer", "answer", reader);
                    }
                } else if ((lang = (String) this.langAdapter.fromJson(reader)) == null) {
                    throw AdapterSupport.unexpectedNull("lang", "lang", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked after the object closes; lang is reported first when both are
        // absent.
        if (lang == null) {
            throw AdapterSupport.missingProperty("lang", "lang", reader);
        } else if (answer != null) {
            return new ApiBotSurveyAnswer(lang, answer);
        } else {
            throw AdapterSupport.missingProperty("answer", "answer", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiBotSurveyAnswer apiBotSurveyAnswer = (ApiBotSurveyAnswer) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        // A null value is refused rather than written as JSON null.
        if (apiBotSurveyAnswer != null) {
            writer.beginObject();
            writer.name("lang");
            this.langAdapter.toJson(writer, apiBotSurveyAnswer.getLang());
            writer.name("answer");
            this.answerAdapter.toJson(writer, apiBotSurveyAnswer.getAnswer());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 40 is the length of the label string.
        return StringHelper.build(40, "GeneratedJsonAdapter(ApiBotSurveyAnswer)");
    }
}
