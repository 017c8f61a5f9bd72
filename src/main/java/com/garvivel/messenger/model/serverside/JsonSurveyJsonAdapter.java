package com.garvivel.messenger.model.serverside;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.util.List;

import ke.a_2;

import ph.b1_2;

import util.AdapterUtils;

import w6.c_2;

/**
 * Reads and writes a JsonSurvey as a JSON object keyed "title", "id" and "questions"; unknown keys
 * are skipped.
 */
public final class JsonSurveyJsonAdapter extends s_2 {
    public final s_2 longAdapter;
    public final c_2 options;
    public final s_2 questionListAdapter;
    public final s_2 stringAdapter;

    public JsonSurveyJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        // The order of these names fixes the indexes returned by i0 below: 0 is title, 1 is id, 2
        // is questions.
        this.options = c_2.p("title", "id", "questions");
        Class<String> cls = String.class;
        this.stringAdapter = moshi.b(cls, pk.s_2.X, "title");
        this.longAdapter = moshi.b(Long.TYPE, pk.s_2.X, "id");
        // The question list adapter is built for List<JsonSurveyQuestion>, so each element goes
        // through that type's adapter.
        this.questionListAdapter = moshi.b(a_2.I(List.class, JsonSurveyQuestion.class), pk.s_2.X, "question");
    }

    @Override
    public Object a(v_2 reader) {
        b1_2.g(reader, "reader");
        reader.d();
        String title = null;
        Long id = null;
        List<JsonSurveyQuestion> list = null;
        while (reader.w()) {
            int index = reader.i0(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An explicit JSON null for questions fails here; a missing key fails only
                        // after the whole object is read.
                        if (index == 2 && (list = (List<JsonSurveyQuestion>) this.questionListAdapter.a(reader)) == null) {
                            throw e_2.l("question", "questions", reader);
                        }
                    } else if ((id = (Long) this.longAdapter.a(reader)) == null) {
                        throw e_2.l("id", "id", reader);
                    }
                } else {
                    // Title accepts null with no check, unlike id and questions.
                    title = (String) this.stringAdapter.a(reader);
                }
            } else {
                // An unrecognised key: its name and then its value are skipped so the loop stays
                // aligned on the next name.
                reader.x0();
                reader.y0();
            }
        }
        reader.j();
        // Both id and questions are required; a missing key throws with the field name and JSON
        // key after the object is closed.
        if (id == null) {
            throw e_2.f("id", "id", reader);
        }
        long longValue = id.longValue();
        if (list != null) {
            return new JsonSurvey(longValue, title, list);
        }
        throw e_2.f("question", "questions", reader);
    }

    @Override
    public void f(y_2 writer, Object obj) {
        JsonSurvey jsonSurvey = (JsonSurvey) obj;
        b1_2.g(writer, "writer");
        if (jsonSurvey != null) {
            writer.d();
            writer.x("title");
            this.stringAdapter.f(writer, jsonSurvey.title);
            writer.x("id");
            this.longAdapter.f(writer, Long.valueOf(jsonSurvey.id));
            writer.x("questions");
            this.questionListAdapter.f(writer, jsonSurvey.questions);
            writer.j();
            return;
        }
        // Writing a null survey is refused rather than emitted as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(32, "GeneratedJsonAdapter(" + "JsonSurvey" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
