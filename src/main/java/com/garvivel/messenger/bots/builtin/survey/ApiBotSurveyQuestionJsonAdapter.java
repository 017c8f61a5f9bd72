/*
 * Converts ApiBotSurveyQuestion to and from a JSON object with keys id, order, type, text, answers
 * and user_answer. The first four are required and must not be null. answers is decoded as a map
 * from string to arbitrary values, and user_answer as a nested ApiBotSurveyAnswer; either may be
 * missing or null. A mask tracks which of these two optional keys appeared. When both did, the
 * public constructor is called; otherwise a reflective constructor that also takes the mask is
 * looked up once, cached and used.
 */
package com.garvivel.messenger.bots.builtin.survey;

import text.StringHelper;

import survey.QuestionType;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.Map;

import checks.NullChecks;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import support.AdapterSupport;

public final class ApiBotSurveyQuestionJsonAdapter extends JsonAdapter {
    /**
     * Cached reflective constructor, filled on first use by the partial-input path. It is volatile
     * so that other threads see the stored reference.
     */
    public volatile Constructor constructorRef;
    public final Options options;
    public final JsonAdapter idAdapter;
    public final JsonAdapter orderAdapter;
    public final JsonAdapter typeAdapter;
    public final JsonAdapter textAdapter;
    public final JsonAdapter choicesAdapter;
    public final JsonAdapter answerAdapter;

    public ApiBotSurveyQuestionJsonAdapter(Moshi moshi) {
        NullChecks.checkParameterNotNull(moshi, "moshi");
        // Index order for the switch below. answers maps to the choices property and user_answer
        // to the answer property.
        this.options = Options.of("id", "order", "type", "text", "answers", "user_answer");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.orderAdapter = moshi.adapter(Integer.TYPE, emptySet, "order");
        this.typeAdapter = moshi.adapter(QuestionType.class, emptySet, "type");
        this.textAdapter = moshi.adapter(String.class, emptySet, "text");
        // Map<String, Object> lets the answers object hold values of any JSON type.
        this.choicesAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "choices");
        this.answerAdapter = moshi.adapter(ApiBotSurveyAnswer.class, emptySet, "answer");
    }

    @Override // json.ValueAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            NullChecks.checkParameterNotNull(reader, "reader");
            reader.beginObject();
            Long id = null;
            Integer num = null;
            QuestionType type = null;
            String text = null;
            Map map = null;
            ApiBotSurveyAnswer apiBotSurveyAnswer = null;
            // All bits are set at the start; bit 4 is cleared when answers is read, and bit 5 when
            // user_answer is read.
            int mask = -1;
            while (reader.hasNext()) {
                // selectName returns -1 for keys not in options, and those are skipped together
                // with their values.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) this.idAdapter.fromJson(reader);
                        if (id == null) {
                            // A JSON null for any required key fails immediately rather than
                            // waiting for the missing-key checks.
                            throw AdapterSupport.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        num = (Integer) this.orderAdapter.fromJson(reader);
                        if (num == null) {
                            throw AdapterSupport.unexpectedNull("order", "order", reader);
                        }
                        break;
                    case 2:
                        type = (QuestionType) this.typeAdapter.fromJson(reader);
                        if (type == null) {
                            throw AdapterSupport.unexpectedNull("type", "type", reader);
                        }
                        break;
                    case 3:
                        text = (String) this.textAdapter.fromJson(reader);
                        if (text == null) {
                            throw AdapterSupport.unexpectedNull("text", "text", reader);
                        }
                        break;
                    case 4:
                        map = (Map) this.choicesAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4. This is done even for a JSON null, which
                        // is accepted.
                        mask &= -17;
                        break;
                    case 5:
                        apiBotSurveyAnswer = (ApiBotSurveyAnswer) this.answerAdapter.fromJson(reader);
                        // -33 is ~32, which clears bit 5; a null user_answer is also accepted.
                        mask &= -33;
                        break;
                }
            }
            reader.endObject();
            // -49 is -1 with bits 4 and 5 cleared. If the input has only answers, the mask is -17
            // and bit 5 stays set. The reflective branch then runs with the answer left null.
            if (mask == -49) {
                // Required keys are checked in a fixed order (id, order, type, text), and the
                // first missing one is reported.
                if (id == null) {
                    throw AdapterSupport.missingProperty("id", "id", reader);
                } else if (num == null) {
                    throw AdapterSupport.missingProperty("order", "order", reader);
                } else if (type == null) {
                    throw AdapterSupport.missingProperty("type", "type", reader);
                } else if (text != null) {
                    return new ApiBotSurveyQuestion(id, num, type, text, map, apiBotSurveyAnswer);
                } else {
                    throw AdapterSupport.missingProperty("text", "text", reader);
                }
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    Class longType = Long.TYPE;
                    Class<QuestionType> typeClass = QuestionType.class;
                    Class<String> stringClass = String.class;
                    Class<Map> mapClass = Map.class;
                    Class<ApiBotSurveyAnswer> answerClass = ApiBotSurveyAnswer.class;
                    Class intType = Integer.TYPE;
                    // The parameter list mirrors the fields, then a second int for the mask, then
                    // the marker type, so intType is used twice.
                    constructor = ApiBotSurveyQuestion.class.getDeclaredConstructor(longType, intType, typeClass, stringClass, mapClass, answerClass, intType, AdapterSupport.CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    NullChecks.checkExpressionNotNull(constructor, "also(...)");
                }
                if (id == null) {
                    throw AdapterSupport.missingProperty("id", "id", reader);
                } else if (num == null) {
                    throw AdapterSupport.missingProperty("order", "order", reader);
                } else if (type == null) {
                    throw AdapterSupport.missingProperty("type", "type", reader);
                } else if (text != null) {
                    // The final null fills the marker parameter. The mask is handed over with its
                    // still-set bits marking the optional keys that were absent.
                    Object newInstance = constructor.newInstance(id, num, type, text, map, apiBotSurveyAnswer, Integer.valueOf(mask), null);
                    NullChecks.checkExpressionNotNull(newInstance, "newInstance(...)");
                    return (ApiBotSurveyQuestion) newInstance;
                } else {
                    throw AdapterSupport.missingProperty("text", "text", reader);
                }
            }
        } catch (Throwable thrown) {
            // Reflection exceptions and this adapter's own parse errors all leave unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override // json.ValueAdapter
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiBotSurveyQuestion apiBotSurveyQuestion = (ApiBotSurveyQuestion) obj;
        NullChecks.checkParameterNotNull(writer, "writer");
        if (apiBotSurveyQuestion != null) {
            writer.beginObject();
            writer.name("id");
            // Writing maps getter names back to JSON keys: questionId to id, position to order,
            // and data to answers.
            this.idAdapter.toJson(writer, Long.valueOf(apiBotSurveyQuestion.getQuestionId()));
            writer.name("order");
            this.orderAdapter.toJson(writer, Integer.valueOf(apiBotSurveyQuestion.getPosition()));
            writer.name("type");
            this.typeAdapter.toJson(writer, apiBotSurveyQuestion.getType());
            writer.name("text");
            this.textAdapter.toJson(writer, apiBotSurveyQuestion.getText());
            writer.name("answers");
            this.choicesAdapter.toJson(writer, apiBotSurveyQuestion.getData());
            writer.name("user_answer");
            // The answers and user_answer keys are named even when their values are null.
            this.answerAdapter.toJson(writer, apiBotSurveyQuestion.getAnswer());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override // json.ValueAdapter
    public final String toString() {
        // 42 is the length of the label string.
        return StringHelper.build(42, "GeneratedJsonAdapter(ApiBotSurveyQuestion)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
