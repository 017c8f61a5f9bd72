/*
 * Reads and writes JsonSurveyQuestion objects, mapping the JSON keys id, order, type, text,
 * answers and user_answer onto constructor arguments through per-type Moshi adapters built in the
 * constructor. fromJson records in a bit mask which optional keys appeared. When both answers and
 * user_answer were present it calls the public constructor directly. Otherwise it looks up the
 * Kotlin defaults constructor, caches it in constructorRef and invokes it with the mask, so
 * omitted parameters take their declared defaults. Every exception from parsing or reflection
 * leaves through sneakyThrow unchanged. toJson writes all six keys in one fixed order from the
 * object's getters.
 */
package com.garvivel.messenger.model.serverside;

import survey.QuestionType;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import kotlin.collections.EmptySet;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.Map;

import com.squareup.moshi.Types;

import kotlin.jvm.internal.Intrinsics;

import util.AdapterUtils;

import com.squareup.moshi.JsonReader.Options;

public final class JsonSurveyQuestionJsonAdapter extends JsonAdapter {
    /**
     * Cached lookup of the defaults constructor; volatile so a value stored by one thread is seen
     * by others, and concurrent first calls at worst each repeat the lookup.
     */
    public volatile Constructor<JsonSurveyQuestion> constructorRef;
    public final JsonAdapter idAdapter;
    public final JsonAdapter choicesAdapter;
    public final Options options;
    public final JsonAdapter orderAdapter;
    public final JsonAdapter textAdapter;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter userAnswerAdapter;

    public JsonSurveyQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index order matters: 0 id, 1 order, 2 type, 3 text, 4 answers, 5 user_answer,
        // matching the switch cases in fromJson.
        this.options = Options.of("id", "order", "type", "text", "answers", "user_answer");
        Class cls = Long.TYPE;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(cls, noAnnotations, "id");
        this.orderAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "order");
        this.typeAdapter = moshi.adapter(QuestionType.class, noAnnotations, "type");
        this.textAdapter = moshi.adapter(String.class, noAnnotations, "text");
        this.choicesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), noAnnotations, "choices");
        this.userAnswerAdapter = moshi.adapter(JsonUserAnswer.class, noAnnotations, "answer");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // The mask starts with every bit set. Each bit i still set at the end tells the
            // defaults constructor to use the default for parameter i, where one is declared. Only
            // bits 4 (answers) and 5 (user_answer) are ever cleared.
            int mask = -1;
            Long id = null;
            Integer order = null;
            QuestionType type = null;
            String text = null;
            Map map = null;
            JsonUserAnswer jsonUserAnswer = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // id, order, type and text reject an explicit JSON null immediately; a
                        // missing one is only detected after endObject.
                        id = (Long) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        order = (Integer) this.orderAdapter.fromJson(reader);
                        if (order == null) {
                            throw Util.unexpectedNull("order", "order", reader);
                        }
                        break;
                    case 2:
                        type = (QuestionType) this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw Util.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 3:
                        text = (String) this.textAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                        break;
                    case 4:
                        // answers and user_answer are not null-checked. An explicit null is kept
                        // and still clears the bit, so it replaces the default instead of
                        // triggering it.
                        map = (Map) this.choicesAdapter.fromJson(reader);
                        // -17 is ~16, clearing bit 4 for the fifth constructor parameter.
                        mask &= -17;
                        break;
                    case 5:
                        jsonUserAnswer = (JsonUserAnswer) this.userAnswerAdapter.fromJson(reader);
                        // -33 is ~32, clearing bit 5 for the sixth parameter.
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -49 is ~(16|32): both optional keys were seen, so no defaults are needed and the
            // ordinary constructor avoids reflection. For example, with only answers present the
            // mask is -1 & -17 = -17, which falls through to the reflective path.
            if (mask == -49) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long longValue = id.longValue();
                if (order == null) {
                    throw Util.missingProperty("order", "order", reader);
                }
                int intValue = order.intValue();
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader);
                }
                if (text != null) {
                    return new JsonSurveyQuestion(longValue, intValue, type, text, map, jsonUserAnswer);
                }
                throw Util.missingProperty("text", "text", reader);
            }
            Constructor<JsonSurveyQuestion> constructor = this.constructorRef;
            if (constructor == null) {
                // The lookup needs the exact synthetic signature: the six property types, then the
                // int mask and the DefaultConstructorMarker class that Kotlin appends.
                constructor = JsonSurveyQuestion.class.getDeclaredConstructor(
                    Long.TYPE,
                    Integer.TYPE,
                    QuestionType.class,
                    String.class,
                    Map.class,
                    JsonUserAnswer.class,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            // The eight slots mirror that signature. The required values are checked again here
            // because this path skipped the earlier checks.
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
                            args[6] = Integer.valueOf(mask);
                            // The marker argument is always passed as null.
                            args[7] = null;
                            Object newInstance = constructor.newInstance(args);
                            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
                            return (JsonSurveyQuestion) newInstance;
                        }
                        throw Util.missingProperty("text", "text", reader);
                    }
                    throw Util.missingProperty("type", "type", reader);
                }
                throw Util.missingProperty("order", "order", reader);
            }
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // Reflection throws checked exceptions such as InvocationTargetException that this
            // method cannot declare; sneakyThrow rethrows them, and every other failure, as they
            // are.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        JsonSurveyQuestion jsonSurveyQuestion = (JsonSurveyQuestion) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (jsonSurveyQuestion != null) {
            writer.beginObject();
            writer.name("id");
            // JSON names differ from the getter names: questionId goes to id, position to order,
            // and options to answers.
            this.idAdapter.toJson(writer, Long.valueOf(jsonSurveyQuestion.getQuestionId()));
            writer.name("order");
            this.orderAdapter.toJson(writer, Integer.valueOf(jsonSurveyQuestion.getPosition()));
            writer.name("type");
            this.typeAdapter.toJson(writer, jsonSurveyQuestion.getType());
            writer.name("text");
            this.textAdapter.toJson(writer, jsonSurveyQuestion.getText());
            writer.name("answers");
            this.choicesAdapter.toJson(writer, jsonSurveyQuestion.getOptions());
            writer.name("user_answer");
            this.userAnswerAdapter.toJson(writer, jsonSurveyQuestion.getUserAnswer());
            writer.endObject();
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
