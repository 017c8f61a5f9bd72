package com.garvivel.messenger.quiz.model;

import B1.n_2;

import com.garvivel.messenger.model.messages.JsonAttachment;

import ib.u_2;

import java.lang.reflect.Constructor;
import java.util.List;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.N_2;
import z8.t_2;
import z8.w_2;
import z8.z_2;

/**
 * JSON adapter for ApiQuizQuestion; id, text, multiple and answers are required, while user_answer
 * and attachments may be missing.
 */
public final class ApiQuizQuestionJsonAdapter extends t_2 {

    public volatile Constructor constructorRef;

    public final e_2 options;

    public final t_2 idAdapter;
    public final t_2 textAdapter;
    public final t_2 multipleAdapter;
    public final t_2 choicesAdapter;
    public final t_2 answerAdapter;
    public final t_2 attachmentsAdapter;

    public ApiQuizQuestionJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        this.options = e_2.s("id", "text", "multiple", "answers", "user_answer", "attachments");
        this.idAdapter = moshi.b(Long.TYPE, u_2.X, "id");
        this.textAdapter = moshi.b(String.class, u_2.X, "text");
        this.multipleAdapter = moshi.b(Boolean.TYPE, u_2.X, "multiple");
        // The Kotlin property choices is read from the JSON key "answers"; the error messages name
        // both.
        this.choicesAdapter = moshi.b(N_2.d(List.class, QuizChoice.class), u_2.X, "choices");
        this.answerAdapter = moshi.b(JsonQuizQuestionAnswer.class, u_2.X, "answer");
        this.attachmentsAdapter = moshi.b(N_2.d(List.class, JsonAttachment.class), u_2.X, "attachments");
    }

    @Override
    public Object fromJson(w_2 reader) {
        try {
            i_2.f(reader, "reader");
            reader.b();
            // Mask of defaults still needed; bit 4 stands for answer and bit 5 for attachments.
            int i = -1;
            String text = null;
            Boolean bool = null;
            Long id = null;
            List choices = null;
            JsonQuizQuestionAnswer answer = null;
            List results = null;
            while (reader.l()) {
                switch (reader.L(options)) {
                    case -1:
                        reader.P();
                        reader.S();
                        break;
                    case 0:
                        id = (Long) idAdapter.fromJson(reader);
                        if (id == null) {
                            throw B8.e_2.l("id", "id", reader);
                        }
                        break;
                    case 1:
                        text = (String) textAdapter.fromJson(reader);
                        if (text == null) {
                            throw B8.e_2.l("text", "text", reader);
                        }
                        break;
                    case 2:
                        bool = (Boolean) multipleAdapter.fromJson(reader);
                        if (bool == null) {
                            throw B8.e_2.l("multiple", "multiple", reader);
                        }
                        break;
                    case 3:
                        choices = (List) choicesAdapter.fromJson(reader);
                        if (choices == null) {
                            throw B8.e_2.l("choices", "answers", reader);
                        }
                        break;
                    case 4:
                        answer = (JsonQuizQuestionAnswer) answerAdapter.fromJson(reader);
                        // Clears bit 4 (value 16): answer was given, even if it was null.
                        i &= -17;
                        break;
                    case 5:
                        results = (List) attachmentsAdapter.fromJson(reader);
                        // Clears bit 5 (value 32): attachments was given, even if it was null.
                        i &= -33;
                        break;
                }
            }
            reader.f();
            // -1 minus 16 and 32 gives -49, meaning both optional keys were seen, so the direct
            // constructor can be used.
            if (i == -49) {
                if (id == null) {
                    throw B8.e_2.f("id", "id", reader);
                }
                long longValue = id;
                if (text == null) {
                    throw B8.e_2.f("text", "text", reader);
                }
                if (bool == null) {
                    throw B8.e_2.f("multiple", "multiple", reader);
                }
                boolean booleanValue = bool;
                if (choices == null) {
                    throw B8.e_2.f("choices", "answers", reader);
                }
                return new ApiQuizQuestion(longValue, text, booleanValue, choices, answer, results);
            }

            // Otherwise at least one optional key was missing, and the defaults constructor fills
            // in what the mask still marks.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ApiQuizQuestion.class.getDeclaredConstructor(Long.TYPE, String.class, Boolean.TYPE, List.class, JsonQuizQuestionAnswer.class, List.class, Integer.TYPE, B8.e_2.c);
                this.constructorRef = constructor;
                i_2.e(constructor, "also(...)");
            }

            if (id == null) {
                throw B8.e_2.f("id", "id", reader);
            }
            if (text == null) {
                throw B8.e_2.f("text", "text", reader);
            }
            if (bool == null) {
                throw B8.e_2.f("multiple", "multiple", reader);
            }
            if (choices == null) {
                throw B8.e_2.f("choices", "answers", reader);
            }

            // For example, with only user_answer missing the mask is -33, so answer is defaulted
            // and the parsed attachments are kept.
            Object obj = constructor.newInstance(id, text, bool, choices, answer, results, Integer.valueOf(i), null);
            i_2.e(obj, "newInstance(...)");
            return (ApiQuizQuestion) obj;
        } catch (Throwable throwable) {
            // Rethrows the original exception without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(z_2 writer, Object obj) {
        ApiQuizQuestion apiQuizQuestion = (ApiQuizQuestion) obj;
        i_2.f(writer, "writer");
        if (apiQuizQuestion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("id");
        idAdapter.toJson(writer, apiQuizQuestion.id);
        writer.o("text");
        textAdapter.toJson(writer, apiQuizQuestion.text);
        writer.o("multiple");
        multipleAdapter.toJson(writer, apiQuizQuestion.multiple);
        writer.o("answers");
        choicesAdapter.toJson(writer, apiQuizQuestion.choices);
        writer.o("user_answer");
        answerAdapter.toJson(writer, apiQuizQuestion.answer);
        writer.o("attachments");
        // Both optional lists are always written, as null when unset.
        attachmentsAdapter.toJson(writer, apiQuizQuestion.attachments);
        writer.f();
    }

    public String toString() {
        return n_2.H(37, "GeneratedJsonAdapter(ApiQuizQuestion)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
