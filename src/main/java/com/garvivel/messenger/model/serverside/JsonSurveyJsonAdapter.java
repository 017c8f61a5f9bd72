/*
 * Converts between JSON objects and JsonSurvey instances by delegating each field to a Moshi
 * adapter fetched once in the constructor. fromJson accepts keys in any order and skips unknown
 * ones. It builds the survey only after the object closes, requiring id and questions but leaving
 * title optional. toJson writes the three keys in one fixed order.
 */
package com.garvivel.messenger.model.serverside;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.util.List;

import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class JsonSurveyJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    public final Options options;
    public final JsonAdapter questionListAdapter;
    public final JsonAdapter stringAdapter;

    public JsonSurveyJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns an index into this list, and the branches in fromJson rely on this
        // order: 0 is title, 1 is id, 2 is questions, and -1 is any other key.
        this.options = Options.of("title", "id", "questions");
        Class<String> cls = String.class;
        this.stringAdapter = moshi.adapter(cls, EmptySet.INSTANCE, "title");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        // The parameterized List<JsonSurveyQuestion> type makes Moshi decode each element with its
        // adapter for JsonSurveyQuestion.
        this.questionListAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonSurveyQuestion.class), EmptySet.INSTANCE, "question");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;
        Long id = null;
        List<JsonSurveyQuestion> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An explicit JSON null for questions or id fails at once with
                        // unexpectedNull, unlike title.
                        if (index == 2 && (list = (List<JsonSurveyQuestion>) this.questionListAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("question", "questions", reader);
                        }
                    } else if ((id = (Long) this.longAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else {
                    // title is not null-checked, so a JSON null, like an absent key, leaves it
                    // null in the result.
                    title = (String) this.stringAdapter.fromJson(reader);
                }
            } else {
                // Unrecognized keys are consumed together with their values so the reader stays
                // aligned on the next name.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is only known after the whole object is read, and id is checked first, so
        // {"title":"x"} reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (list != null) {
            return new JsonSurvey(longValue, title, list);
        }
        throw Util.missingProperty("question", "questions", reader);
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        JsonSurvey jsonSurvey = (JsonSurvey) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null survey raises NullPointerException instead of being written as JSON null.
        if (jsonSurvey != null) {
            writer.beginObject();
            writer.name("title");
            this.stringAdapter.toJson(writer, jsonSurvey.title);
            writer.name("id");
            this.longAdapter.toJson(writer, Long.valueOf(jsonSurvey.id));
            writer.name("questions");
            this.questionListAdapter.toJson(writer, jsonSurvey.questions);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(32, "GeneratedJsonAdapter(" + "JsonSurvey" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
