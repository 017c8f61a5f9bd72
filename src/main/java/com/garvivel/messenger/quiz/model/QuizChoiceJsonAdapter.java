package com.garvivel.messenger.quiz.model;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
* {@link t_2} for {@link QuizChoice}.
*/
public final class QuizChoiceJsonAdapter extends t_2 {
    /**
     * Field names in the same order as the switch cases in the read method: "id" is 0, "text" is
     * 1.
     */
    public final e_2 options;
    public final t_2 idAdapter;
    public final t_2 textAdapter;

    public QuizChoiceJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");

        options = e_2.s("id", "text");

        idAdapter = moshi.b(Long.TYPE, u_2.X, "id");

        textAdapter = moshi.b(String.class, u_2.X, "text");
    }

    /**
     * Reads one JSON object into a choice. Keys it does not know are skipped. A JSON null for a
     * known key fails at once. A missing key fails after the object ends.
     */
    @Override
    public final QuizChoice b(w_2 reader) {
        i_2.f(reader, "reader");
        Long id = null;
        String text = null;
        reader.b();
        while (reader.l()) {
            switch (reader.L(options)) {
                case -1:
                    // Skip both the unknown key and its value, so the next loop pass starts at a
                    // key again.
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    id = (Long) idAdapter.b(reader);
                    if (id == null) {
                        throw B8.e_2.l("id", "id", reader);
                    }
                    break;
                case 1:
                    text = (String) textAdapter.b(reader);
                    if (text == null) {
                        throw B8.e_2.l("text", "text", reader);
                    }
                    break;
            }
        }
        // Both fields are required. Checking after the object ends reports a missing key, not a
        // null value.
        reader.f();
         if (id == null) {throw B8.e_2.f("id", "id", reader);
         }  if (text == null) {throw B8.e_2.f("text", "text", reader);
         }
        return new QuizChoice(id, text);
    }

    @Override
    public final void e(z_2 writer, Object o) {
        QuizChoice value_ = (QuizChoice) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("id");
        idAdapter.e(writer, value_.id);
        writer.o("text");
        textAdapter.e(writer, value_.text);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(32, "GeneratedJsonAdapter(QuizChoice)");
    }
}
