package com.garvivel.messenger.model.serverside;

import data.SurveyQuestionType;

import dg.j0_2;
import dg.s_2;
import dg.v_2;
import dg.y_2;

import fg.e_2;

import java.lang.reflect.Constructor;
import java.util.Map;

import ke.a_2;

import ph.b1_2;

import util.AdapterUtils;

import w6.c_2;

/**
 * Reads and writes JsonSurveyQuestion; "answers" and "user_answer" are optional, the other four
 * keys are required.
 */
public final class JsonSurveyQuestionJsonAdapter extends s_2 {
    /**
     * Cached lazily on first use of the defaults constructor; volatile so a lookup done on one
     * thread is seen by others, and a race only repeats the lookup.
     */
    public volatile Constructor<JsonSurveyQuestion> constructorRef;
    public final s_2 idAdapter;
    public final s_2 choicesAdapter;
    public final c_2 options;
    public final s_2 orderAdapter;
    public final s_2 textAdapter;
    public final s_2 typeAdapter;
    public final s_2 userAnswerAdapter;

    public JsonSurveyQuestionJsonAdapter(j0_2 moshi) {
        b1_2.g(moshi, "moshi");
        // Index order here drives the switch below: id 0, order 1, type 2, text 3, answers 4,
        // user_answer 5.
        this.options = c_2.p("id", "order", "type", "text", "answers", "user_answer");
        Class cls = Long.TYPE;
        pk.s_2 noAnnotations = pk.s_2.X;
        this.idAdapter = moshi.b(cls, noAnnotations, "id");
        this.orderAdapter = moshi.b(Integer.TYPE, noAnnotations, "order");
        this.typeAdapter = moshi.b(SurveyQuestionType.class, noAnnotations, "type");
        this.textAdapter = moshi.b(String.class, noAnnotations, "text");
        this.choicesAdapter = moshi.b(a_2.I(Map.class, String.class, String.class), noAnnotations, "choices");
        this.userAnswerAdapter = moshi.b(JsonUserAnswer.class, noAnnotations, "answer");
    }

    @Override
    public Object a(v_2 reader) {
        try {
            b1_2.g(reader, "reader");
            reader.d();
            // Bit set means "not supplied, use the default". Starts all ones; each optional key
            // read clears its bit.
            int mask = -1;
            Long id = null;
            Integer order = null;
            SurveyQuestionType type = null;
            String text = null;
            Map map = null;
            JsonUserAnswer jsonUserAnswer = null;
            while (reader.w()) {
                switch (reader.i0(this.options)) {
                    case -1:
                        reader.x0();
                        reader.y0();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.a(reader);
                        if (id == null) {
                            throw e_2.l("id", "id", reader);
                        }
                        break;
                    case 1:
                        order = (Integer) this.orderAdapter.a(reader);
                        if (order == null) {
                            throw e_2.l("order", "order", reader);
                        }
                        break;
                    case 2:
                        type = (SurveyQuestionType) this.typeAdapter.a(reader);
                        if (type == null) {
                            throw e_2.l("type", "type", reader);
                        }
                        break;
                    case 3:
                        text = (String) this.textAdapter.a(reader);
                        if (text == null) {
                            throw e_2.l("text", "text", reader);
                        }
                        break;
                    case 4:
                        map = (Map) this.choicesAdapter.a(reader);
                        // Clears bit 4 (value 16) for answers, so a present key keeps even an
                        // explicit null instead of the default.
                        mask &= -17;
                        break;
                    case 5:
                        jsonUserAnswer = (JsonUserAnswer) this.userAnswerAdapter.a(reader);
                        // Clears bit 5 (value 32) for user_answer.
                        mask &= -33;
                        break;
                }
            }
            reader.j();
            // -49 is -1 with bits 4 and 5 cleared (-1 - 16 - 32): both optional keys were present,
            // so the plain constructor can be used without defaults.
            if (mask == -49) {
                if (id == null) {
                    throw e_2.f("id", "id", reader);
                }
                long longValue = id.longValue();
                if (order == null) {
                    throw e_2.f("order", "order", reader);
                }
                int intValue = order.intValue();
                if (type == null) {
                    throw e_2.f("type", "type", reader);
                }
                if (text != null) {
                    return new JsonSurveyQuestion(longValue, intValue, type, text, map, jsonUserAnswer);
                }
                throw e_2.f("text", "text", reader);
            }
            // Some optional key was absent: the synthetic constructor taking an extra int mask and
            // a marker argument fills in defaults for the set bits.
            Constructor<JsonSurveyQuestion> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = JsonSurveyQuestion.class.getDeclaredConstructor(
                    Long.TYPE,
                    Integer.TYPE,
                    SurveyQuestionType.class,
                    String.class,
                    Map.class,
                    JsonUserAnswer.class,
                    Integer.TYPE,
                    e_2.c
                );
                this.constructorRef = constructor;
                b1_2.f(constructor, "also(...)");
            }
            // Eight slots: six fields, the mask and the trailing marker, which is passed as null.
            Object[] args = new Object[8];
            if (id != null) {
                args[0] = Long.valueOf(id.longValue());
                if (order != null) {
                    args[1] = Integer.valueOf(order.intValue());
                    if (type != null) {
                        args[2] = type;
                        if (text != null) {
                            args[3] = text;
                            args[4] = map;
                            args[5] = jsonUserAnswer;
                            // Example: only answers missing leaves mask -33, so bit 4 tells the
                            // constructor to default the choices.
                            args[6] = Integer.valueOf(mask);
                            args[7] = null;
                            Object newInstance = constructor.newInstance(args);
                            b1_2.f(newInstance, "newInstance(...)");
                            return (JsonSurveyQuestion) newInstance;
                        }
                        throw e_2.f("text", "text", reader);
                    }
                    throw e_2.f("type", "type", reader);
                }
                throw e_2.f("order", "order", reader);
            }
            throw e_2.f("id", "id", reader);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void f(y_2 writer, Object obj) {
        JsonSurveyQuestion jsonSurveyQuestion = (JsonSurveyQuestion) obj;
        b1_2.g(writer, "writer");
        if (jsonSurveyQuestion != null) {
            writer.d();
            writer.x("id");
            this.idAdapter.f(writer, Long.valueOf(jsonSurveyQuestion.questionId));
            writer.x("order");
            this.orderAdapter.f(writer, Integer.valueOf(jsonSurveyQuestion.position));
            writer.x("type");
            this.typeAdapter.f(writer, jsonSurveyQuestion.type);
            writer.x("text");
            this.textAdapter.f(writer, jsonSurveyQuestion.text);
            writer.x("answers");
            // The options field is written under the JSON key "answers".
            this.choicesAdapter.f(writer, jsonSurveyQuestion.options);
            writer.x("user_answer");
            this.userAnswerAdapter.f(writer, jsonSurveyQuestion.userAnswer);
            writer.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return AdapterUtils.describe(40, "GeneratedJsonAdapter(" + "JsonSurveyQuestion" + ')', "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
