/*
 * Converts ApiQuizQuestionResult to and from a JSON object with seven keys, passing each value to
 * a per-property adapter that the constructor obtains from Moshi once. fromJson gathers values
 * into nullable locals and throws when any of the five required properties is explicitly null or
 * absent. An int mask records which of the two optional keys, explanation and quizz_result,
 * appeared. When both appeared it calls the public constructor; otherwise it calls a
 * defaults-aware constructor found by reflection and cached in a volatile field. toJson always
 * writes all seven keys in one fixed order, and answers and correct_answers share one
 * MutableLongSet adapter.
 */
package com.garvivel.messenger.quiz.model;

import androidx.collection.MutableLongSet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import quiz.DateQualifierImpl;

public final class ApiQuizQuestionResultJsonAdapter extends JsonAdapter {
    /**
     * Option order fixes the indices that selectName returns, from 0 for question to 6 for
     * quizz_result, and the switch cases below match them; reordering this list without changing
     * the cases sends values to the wrong properties.
     */
    public final JsonReader.Options options = JsonReader.Options.of("question", "answers", "is_correct", "date_answer", "correct_answers", "explanation", "quizz_result");
    public final JsonAdapter questionAdapter;

    public final JsonAdapter answersAdapter;

    public final JsonAdapter isCorrectAdapter;

    public final JsonAdapter answerDateAdapter;

    public final JsonAdapter explanationAdapter;

    public final JsonAdapter quizResultAdapter;

    /**
     * Filled on the first object that lacks an optional key and then reused; if two threads race,
     * both may do the lookup, and each gets the same declared constructor.
     */
    public volatile Constructor constructor;


    public ApiQuizQuestionResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.questionAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "question");
        this.answersAdapter = moshi.adapter(MutableLongSet.class, EmptySet.INSTANCE, "answers");
        this.isCorrectAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isCorrect");
        // The answer date is decoded through the adapter chosen by the DateQualifierImpl qualifier
        // rather than the plain long adapter used for question, so its JSON form can differ from a
        // bare number.
        this.answerDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateQualifierImpl(0)), "answerDate");
        this.explanationAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "explanation");
        this.quizResultAdapter = moshi.adapter(ApiQuizResult.class, EmptySet.INSTANCE, "quizResult");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Long question = null;
            MutableLongSet answers = null;
            Boolean isCorrect = null;
            // Holds the value of correct_answers, which becomes the fifth constructor argument,
            // solution.
            MutableLongSet solution = null;
            String explanation = null;
            reader.beginObject();
            // Bits are cleared for the defaulted properties that were read; -97 means all of them were present.
            int mask = -1;
            Long answerDate = null;
            ApiQuizResult quizResult = null;
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped along with their whole value, so extra fields do
                    // not make parsing fail.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Long questionValue = (Long) this.questionAdapter.fromJson(reader);
                        if (questionValue == null) {
                            throw Util.unexpectedNull("question", "question", reader);
                        }
                        question = questionValue;
                        break;
                    case 1:
                        MutableLongSet answersValue = (MutableLongSet) this.answersAdapter.fromJson(reader);
                        if (answersValue == null) {
                            throw Util.unexpectedNull("answers", "answers", reader);
                        }
                        answers = answersValue;
                        break;
                    case 2:
                        Boolean isCorrectValue = (Boolean) this.isCorrectAdapter.fromJson(reader);
                        if (isCorrectValue == null) {
                            throw Util.unexpectedNull("isCorrect", "is_correct", reader);
                        }
                        isCorrect = isCorrectValue;
                        break;
                    case 3:
                        Long answerDateValue = (Long) this.answerDateAdapter.fromJson(reader);
                        if (answerDateValue == null) {
                            throw Util.unexpectedNull("answerDate", "date_answer", reader);
                        }
                        answerDate = answerDateValue;
                        break;
                    case 4:
                        MutableLongSet solutionValue = (MutableLongSet) this.answersAdapter.fromJson(reader);
                        if (solutionValue == null) {
                            throw Util.unexpectedNull("solution", "correct_answers", reader);
                        }
                        solution = solutionValue;
                        break;
                    case 5:
                        // An explicit JSON null is accepted here and still clears the bit, so the
                        // object gets null instead of the constructor's default for explanation.
                        explanation = (String) this.explanationAdapter.fromJson(reader);
                        // -33 is ~32, which clears bit 5, the position of explanation among the
                        // seven constructor parameters.
                        mask &= -33;
                        break;
                    case 6:
                        quizResult = (ApiQuizResult) this.quizResultAdapter.fromJson(reader);
                        // -65 is ~64, which clears bit 6 for quizResult; with both optional keys
                        // present, -1 & -33 & -65 equals -97.
                        mask &= -65;
                        break;
                }
            }
            reader.endObject();
            // Fast path: both optional keys were seen, so every argument is known and no
            // reflection is needed. Required properties are checked in declaration order, so the
            // first absent one is the one reported.
            if (mask == -97) {
                if (question == null) {
                    throw Util.missingProperty("question", "question", reader);
                }
                long longValue = question.longValue();

                if (answers == null) {
                    throw Util.missingProperty("answers", "answers", reader);
                }
                if (isCorrect == null) {
                    throw Util.missingProperty("isCorrect", "is_correct", reader);
                }
                boolean booleanValue = isCorrect.booleanValue();
                if (answerDate == null) {
                    throw Util.missingProperty("answerDate", "date_answer", reader);
                }
                long longValue2 = answerDate.longValue();
                if (solution != null) {
                    return new ApiQuizQuestionResult(longValue, answers, booleanValue, longValue2, solution, explanation, quizResult);
                }
                throw Util.missingProperty("solution", "correct_answers", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                Class longType = Long.TYPE;
                // Kotlin's synthetic constructor takes the seven properties, then an int mask and
                // a marker; a set bit asks it to substitute that parameter's default.
                constructor = ApiQuizQuestionResult.class.getDeclaredConstructor(longType, MutableLongSet.class, Boolean.TYPE, longType, MutableLongSet.class, String.class, ApiQuizResult.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            if (question == null) {
                throw Util.missingProperty("question", "question", reader);
            }
            if (answers == null) {
                throw Util.missingProperty("answers", "answers", reader);
            }
            if (isCorrect == null) {
                throw Util.missingProperty("isCorrect", "is_correct", reader);
            }
            if (answerDate == null) {
                throw Util.missingProperty("answerDate", "date_answer", reader);
            }
            if (solution == null) {
                throw Util.missingProperty("solution", "correct_answers", reader);
            }
            // Example: if only explanation is present, the mask is -33 and bit 6 is still set, so
            // the constructor fills quizResult with its default and keeps the explanation that was
            // read. The trailing null fills the marker parameter.
            Object newInstance = constructor.newInstance(question, answers, isCorrect, answerDate, solution, explanation, quizResult, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ApiQuizQuestionResult) newInstance;
        } catch (Throwable thrown) {
            // Failures from getDeclaredConstructor, from newInstance and from the reader are
            // rethrown unchanged rather than wrapped; an InvocationTargetException is not
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiQuizQuestionResult apiQuizQuestionResult = (ApiQuizQuestionResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused; to write JSON null, wrap this adapter with nullSafe().
        if (apiQuizQuestionResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("question");
        // Primitive properties are boxed to match the Long and Boolean adapters requested in the
        // constructor.
        this.questionAdapter.toJson(writer, Long.valueOf(apiQuizQuestionResult.getQuestion()));
        writer.name("answers");
        this.answersAdapter.toJson(writer, apiQuizQuestionResult.getAnswers());
        writer.name("is_correct");
        this.isCorrectAdapter.toJson(writer, Boolean.valueOf(apiQuizQuestionResult.isCorrect()));
        writer.name("date_answer");
        this.answerDateAdapter.toJson(writer, Long.valueOf(apiQuizQuestionResult.getAnswerDate()));
        writer.name("correct_answers");
        // Written under correct_answers with the same adapter as answers, mirroring case 4 of
        // fromJson.
        this.answersAdapter.toJson(writer, apiQuizQuestionResult.getSolution());
        writer.name("explanation");
        this.explanationAdapter.toJson(writer, apiQuizQuestionResult.getExplanation());
        writer.name("quizz_result");
        this.quizResultAdapter.toJson(writer, apiQuizQuestionResult.getQuizResult());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // The capacity of 43 equals the length of the appended text.
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(ApiQuizQuestionResult)");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through as it is while the
        // compiler treats the call as unchecked.
        throw (T) thrown;
    }
}
