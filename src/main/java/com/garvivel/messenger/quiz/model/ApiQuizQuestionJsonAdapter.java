/*
 * Converts quiz question JSON objects to and from ApiQuizQuestion with Moshi, mapping the key
 * "answers" to choices and "user_answer" to answer. fromJson skips unknown keys and rejects null
 * or missing id, text, multiple and answers. It also records in a bit mask which of the two
 * optional keys appeared. Only when both appeared is the primary constructor used. Otherwise a
 * cached reflective defaults constructor fills in the missing ones. toJson writes the six keys in
 * a fixed order.
 */
package com.garvivel.messenger.quiz.model;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import com.garvivel.messenger.model.messages.JsonAttachment;

import kotlin.collections.EmptySet;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ApiQuizQuestionJsonAdapter extends JsonAdapter {

    /**
     * Looked up on the first read missing an optional key; concurrent first reads may each store
     * an equivalent constructor.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter idAdapter;
    public final JsonAdapter textAdapter;
    public final JsonAdapter multipleAdapter;
    public final JsonAdapter choicesAdapter;
    public final JsonAdapter answerAdapter;
    public final JsonAdapter attachmentsAdapter;

    public ApiQuizQuestionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index order must match the switch cases in fromJson, since selectName returns these
        // positions.
        this.options = Options.of("id", "text", "multiple", "answers", "user_answer", "attachments");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.textAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "text");
        this.multipleAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "multiple");
        this.choicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, QuizChoice.class), EmptySet.INSTANCE, "choices");
        this.answerAdapter = moshi.adapter(JsonQuizQuestionAnswer.class, EmptySet.INSTANCE, "answer");
        this.attachmentsAdapter = moshi.adapter(Types.newParameterizedType(List.class, JsonAttachment.class), EmptySet.INSTANCE, "attachments");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // -1 sets every bit; "user_answer" clears bit 4 (value 16) and "attachments" clears
            // bit 5 (value 32).
            int i = -1;
            String text = null;
            Boolean bool = null;
            Long id = null;
            List choices = null;
            JsonQuizQuestionAnswer answer = null;
            List results = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped along with their values so parsing continues at the
                    // next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = (Long) idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        text = (String) textAdapter.fromJson(reader);
                        if (text == null) {
                            throw Util.unexpectedNull("text", "text", reader);
                        }
                        break;
                    case 2:
                        bool = (Boolean) multipleAdapter.fromJson(reader);
                        if (bool == null) {
                            throw Util.unexpectedNull("multiple", "multiple", reader);
                        }
                        break;
                    case 3:
                        choices = (List) choicesAdapter.fromJson(reader);
                        if (choices == null) {
                            throw Util.unexpectedNull("choices", "answers", reader);
                        }
                        break;
                    case 4:
                        answer = (JsonQuizQuestionAnswer) answerAdapter.fromJson(reader);
                        // Cleared even for a JSON null, so an explicit null answer is kept instead
                        // of the default.
                        i &= -17;
                        break;
                    case 5:
                        // A duplicate key overwrites the earlier value, and the mask bit stays
                        // cleared.
                        results = (List) attachmentsAdapter.fromJson(reader);
                        i &= -33;
                        break;
                }
            }
            reader.endObject();
            // Worked mask: -1 & -17 & -33 = -49, so this direct path runs only when both optional
            // keys were seen.
            if (i == -49) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                long longValue = id;
                if (text == null) {
                    throw Util.missingProperty("text", "text", reader);
                }
                if (bool == null) {
                    throw Util.missingProperty("multiple", "multiple", reader);
                }
                boolean booleanValue = bool;
                if (choices == null) {
                    throw Util.missingProperty("choices", "answers", reader);
                }
                return new ApiQuizQuestion(longValue, text, booleanValue, choices, answer, results);
            }

            // Example: with only user_answer present, i ends at -17 with bit 5 still set, so this
            // constructor supplies the attachments default while answer is taken as read.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int and marker parameters match the Kotlin synthetic defaults
                // constructor; this lookup fails if ApiQuizQuestion's parameter list changes
                // without this signature.
                constructor = ApiQuizQuestion.class.getDeclaredConstructor(Long.TYPE, String.class, Boolean.TYPE, List.class, JsonQuizQuestionAnswer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            if (id == null) {
                throw Util.missingProperty("id", "id", reader);
            }
            if (text == null) {
                throw Util.missingProperty("text", "text", reader);
            }
            if (bool == null) {
                throw Util.missingProperty("multiple", "multiple", reader);
            }
            if (choices == null) {
                throw Util.missingProperty("choices", "answers", reader);
            }

            // The mask goes in as an Integer, the marker slot as null, and the boxed id and flag
            // are unboxed by reflection.
            Object obj = constructor.newInstance(id, text, bool, choices, answer, results, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(obj, "newInstance(...)");
            return (ApiQuizQuestion) obj;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiQuizQuestion apiQuizQuestion = (ApiQuizQuestion) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null is refused rather than written as JSON null; a nullSafe wrapper is needed for
        // nullable values.
        if (apiQuizQuestion == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, apiQuizQuestion.getQuestionId());
        writer.name("text");
        textAdapter.toJson(writer, apiQuizQuestion.getText());
        writer.name("multiple");
        multipleAdapter.toJson(writer, apiQuizQuestion.getMultipleChoice());
        // Choices are written under "answers", the same key fromJson reads them from, so a round
        // trip keeps the mapping.
        writer.name("answers");
        choicesAdapter.toJson(writer, apiQuizQuestion.getChoices());
        writer.name("user_answer");
        answerAdapter.toJson(writer, apiQuizQuestion.getAnswer());
        writer.name("attachments");
        attachmentsAdapter.toJson(writer, apiQuizQuestion.getResults());
        writer.endObject();
    }

    public String toString() {
        return Strings.build(37, "GeneratedJsonAdapter(ApiQuizQuestion)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
