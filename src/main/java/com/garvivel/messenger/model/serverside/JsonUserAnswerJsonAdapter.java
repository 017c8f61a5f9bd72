package com.garvivel.messenger.model.serverside;

import data.AnswerQualifier;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import ph.b1_2;

import util.AdapterUtils;

import w6.c_2;

import y9.p9_2;

/**
 * Reads and writes JsonUserAnswer; both "lang" and "answer" are required and must not be null.
 */
public final class JsonUserAnswerJsonAdapter extends s_2 {

    public final s_2 answerAdapter;
    public final s_2 langAdapter;
    public final c_2 options;

    public JsonUserAnswerJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        this.options = c_2.p("lang", "answer");
        this.langAdapter = moshi.b(String.class, pk.s_2.X, "lang");
        // The answer adapter is looked up with the AnswerQualifier annotation, so a
        // qualifier-specific adapter converts that value.
        this.answerAdapter = moshi.b(String.class, p9_2.t(new AnswerQualifier()), "answer");
    }

    @Override
    public Object a(v_2 reader) {
        b1_2.g(reader, "reader");
        reader.d();
        String lang = null;
        String answer = null;
        while (reader.w()) {
            int index = reader.i0(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A null answer from the qualified adapter is treated as a missing value and
                    // fails at once.
                    if (index == 1 && (answer = (String) this.answerAdapter.a(reader)) == null) {
                        throw e_2.l("answer", "answer", reader);
                    }
                } else if ((lang = (String) this.langAdapter.a(reader)) == null) {
                    throw e_2.l("lang", "lang", reader);
                }
            } else {
                // Unknown keys are dropped, name and value, so extra server fields do not break
                // parsing.
                reader.x0();
                reader.y0();
            }
        }
        reader.j();
        // Checks run after the object is closed; lang is reported first when both are missing.
        if (lang == null) {
            throw e_2.f("lang", "lang", reader);
        } else if (answer != null) {
            return new JsonUserAnswer(lang, answer);
        } else {
            throw e_2.f("answer", "answer", reader);
        }
    }

    @Override
    public void f(y_2 writer, Object obj) {
        b1_2.g(writer, "writer");
        if (((JsonUserAnswer) obj) != null) {
            writer.d();
            writer.x("lang");
            this.langAdapter.f(writer, ((JsonUserAnswer) obj).lang);
            writer.x("answer");
            this.answerAdapter.f(writer, ((JsonUserAnswer) obj).answer);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(36, "GeneratedJsonAdapter(" + "JsonUserAnswer" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }
}
