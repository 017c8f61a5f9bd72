/*
 * Converts ApiBotSurvey to and from a JSON object with keys title, id and questions. id and
 * questions are required and must not be null. title is read without any null check and stays null
 * when the key is missing. The questions list is decoded element by element through the adapter
 * Moshi supplies for ApiBotSurveyQuestion.
 */
package com.garvivel.messenger.bots.builtin.survey;

import text.StringHelper;

import kotlin.collections.EmptySet;

import java.util.List;

import checks.NullChecks;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import support.AdapterSupport;

public final class ApiBotSurveyJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter titleAdapter;
    public final JsonAdapter idAdapter;
    public final JsonAdapter questionsAdapter;

    public ApiBotSurveyJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        this.options = Options.of("title", "id", "questions");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.titleAdapter = moshi.adapter(String.class, emptySet, "title");
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        // Builds the List<ApiBotSurveyQuestion> type so each element is decoded as a question
        // rather than as a generic map. Its property name is question, which is why the errors
        // below say question for the questions key.
        this.questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiBotSurveyQuestion.class), emptySet, "question");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        NullChecks.checkParameterNotNull(reader, "reader");
        reader.beginObject();
        String title = null;
        Long id = null;
        List list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (list = (List) this.questionsAdapter.fromJson(reader)) == null) {
                            throw AdapterSupport.unexpectedNull("question", "questions", reader);
                        }
                    } else if ((id = (Long) this.idAdapter.fromJson(reader)) == null) {
                        // A JSON null id is rejected here, before the missing-key check.
                        throw AdapterSupport.unexpectedNull("id", "id", reader);
                    }
                } else {
                    // No null check: a JSON null title is kept as null.
                    title = (String) this.titleAdapter.fromJson(reader);
                }
            } else {
                // Unknown keys, such as extra survey fields, are skipped so parsing continues.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before questions, so a body missing both reports id.
        if (id == null) {
            throw AdapterSupport.missingProperty("id", "id", reader);
        } else if (list != null) {
            // The boxed id unboxes into the long constructor parameter.
            return new ApiBotSurvey(title, id, list);
        } else {
            throw AdapterSupport.missingProperty("question", "questions", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiBotSurvey apiBotSurvey = (ApiBotSurvey) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        if (apiBotSurvey != null) {
            writer.beginObject();
            writer.name("title");
            this.titleAdapter.toJson(writer, apiBotSurvey.getTitle());
            writer.name("id");
            this.idAdapter.toJson(writer, Long.valueOf(apiBotSurvey.getId()));
            writer.name("questions");
            this.questionsAdapter.toJson(writer, apiBotSurvey.getQuestions());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringHelper.build(34, "GeneratedJsonAdapter(ApiBotSurvey)");
    }
}
