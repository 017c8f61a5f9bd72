/*
 * Converts ApiQuizResult to and from a JSON object with the keys success, correct_answers_count,
 * date_complete, prize and medal, each value handled by an adapter that the constructor obtains
 * from Moshi. fromJson requires the first three and throws on an explicit null or an absent key. A
 * bit mask records whether prize and medal appeared. With both present it calls the public
 * constructor; otherwise it calls a defaults-aware constructor located by reflection and cached.
 * toJson writes all five keys in a fixed order.
 */
package com.garvivel.messenger.quiz.model;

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

import quiz.DateAnnotationImpl;
import unnamed.QuizMedal;

public final class ApiQuizResultJsonAdapter extends JsonAdapter {
    /**
     * selectName returns the position in this list, from 0 for success to 4 for medal, and the
     * switch cases depend on that order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("success", "correct_answers_count", "date_complete", "prize", "medal");

    public final JsonAdapter successAdapter;

    public final JsonAdapter countOfCorrectAnswersAdapter;

    public final JsonAdapter completionDateAdapter;

    public final JsonAdapter prizeAdapter;

    public final JsonAdapter medalAdapter;

    /**
     * Looked up on first need and then reused; threads that race on first use may each do the
     * lookup.
     */
    public volatile Constructor constructor;


    public ApiQuizResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.successAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "success");
        this.countOfCorrectAnswersAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "countOfCorrectAnswers");
        // date_complete is read and written through the adapter for the DateAnnotationImpl
        // qualifier, not the plain long adapter.
        this.completionDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateAnnotationImpl(1)), "completionDate");
        this.prizeAdapter = moshi.adapter(JsonQuizPrize.class, EmptySet.INSTANCE, "prize");
        this.medalAdapter = moshi.adapter(QuizMedal.class, EmptySet.INSTANCE, "medal");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // prize and medal may stay null, since neither has a null check.
            JsonQuizPrize jsonQuizPrize = null;
            reader.beginObject();
            QuizMedal medal = null;
            Boolean success = null;
            // Bits are cleared for the defaulted properties that were read; -25 means all of them were present.
            int mask = -1;
            Integer countOfCorrectAnswers = null;
            Long completionDate = null;
            // Unknown keys are skipped with their values, and a repeated key keeps the last value.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        Boolean successValue = (Boolean) this.successAdapter.fromJson(reader);
                        if (successValue == null) {
                            throw Util.unexpectedNull("success", "success", reader);
                        }
                        success = successValue;
                        break;
                    case 1:
                        Integer countValue = (Integer) this.countOfCorrectAnswersAdapter.fromJson(reader);
                        if (countValue == null) {
                            throw Util.unexpectedNull("countOfCorrectAnswers", "correct_answers_count", reader);
                        }
                        countOfCorrectAnswers = countValue;
                        break;
                    case 2:
                        Long completionDateValue = (Long) this.completionDateAdapter.fromJson(reader);
                        if (completionDateValue == null) {
                            throw Util.unexpectedNull("completionDate", "date_complete", reader);
                        }
                        completionDate = completionDateValue;
                        break;
                    case 3:
                        // An explicit JSON null is kept as null and still counts as present, so
                        // the default is not applied.
                        jsonQuizPrize = (JsonQuizPrize) this.prizeAdapter.fromJson(reader);
                        // -9 is ~8, which clears bit 3, the position of the prize parameter.
                        mask &= -9;
                        break;
                    case 4:
                        medal = (QuizMedal) this.medalAdapter.fromJson(reader);
                        // -17 is ~16, which clears bit 4 for medal; with both present, -1 & -9 &
                        // -17 equals -25.
                        mask &= -17;
                        break;
                }
            }
            reader.endObject();
            // All five arguments are known only when both optional keys appeared; the required
            // ones are then checked in the order success, count, date.
            if (mask == -25) {
                if (success == null) {
                    throw Util.missingProperty("success", "success", reader);
                }
                boolean booleanValue = success.booleanValue();
                if (countOfCorrectAnswers == null) {
                    throw Util.missingProperty("countOfCorrectAnswers", "correct_answers_count", reader);
                }
                int intValue = countOfCorrectAnswers.intValue();
                if (completionDate != null) {
                    return new ApiQuizResult(booleanValue, intValue, completionDate.longValue(), jsonQuizPrize, medal);
                }
                throw Util.missingProperty("completionDate", "date_complete", reader);
            }
            Constructor constructor = this.constructor;
            if (constructor == null) {
                Class booleanType = Boolean.TYPE;
                Class intType = Integer.TYPE;
                // The parameters are the five properties, then the int mask and the marker type;
                // any bit still set tells the constructor to use that parameter's default.
                constructor = ApiQuizResult.class.getDeclaredConstructor(booleanType, intType, Long.TYPE, JsonQuizPrize.class, QuizMedal.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructor = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }
            if (success == null) {
                throw Util.missingProperty("success", "success", reader);
            }
            if (countOfCorrectAnswers == null) {
                throw Util.missingProperty("countOfCorrectAnswers", "correct_answers_count", reader);
            }
            if (completionDate == null) {
                throw Util.missingProperty("completionDate", "date_complete", reader);
            }
            // Example: a body without prize or medal leaves the mask at -1, so bits 3 and 4 ask
            // for both defaults; the marker slot receives null.
            Object newInstance = constructor.newInstance(success, countOfCorrectAnswers, completionDate, jsonQuizPrize, medal, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ApiQuizResult) newInstance;
        } catch (Throwable thrown) {
            // Reflective and I/O exceptions propagate unchanged, and an InvocationTargetException
            // is not unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiQuizResult apiQuizResult = (ApiQuizResult) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused; writing JSON null needs nullSafe().
        if (apiQuizResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("success");
        this.successAdapter.toJson(writer, Boolean.valueOf(apiQuizResult.getSuccess()));
        writer.name("correct_answers_count");
        this.countOfCorrectAnswersAdapter.toJson(writer, Integer.valueOf(apiQuizResult.getCountOfCorrectAnswers()));
        writer.name("date_complete");
        this.completionDateAdapter.toJson(writer, Long.valueOf(apiQuizResult.getCompletionDate()));
        writer.name("prize");
        this.prizeAdapter.toJson(writer, apiQuizResult.getPrize());
        writer.name("medal");
        this.medalAdapter.toJson(writer, apiQuizResult.getMedal());
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 35 is the length of the appended text.
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(ApiQuizResult)");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
