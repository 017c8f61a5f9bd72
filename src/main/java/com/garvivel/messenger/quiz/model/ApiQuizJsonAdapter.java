/*
 * Converts quiz JSON objects to and from ApiQuiz with Moshi, using one delegate adapter per field
 * and a name table whose order matches the cases in fromJson. fromJson accepts keys in any order
 * and skips unknown ones. It rejects explicit nulls and absence for required fields. It then uses
 * a bit mask to choose the constructor: the primary one when "result" appeared, otherwise a
 * reflectively found defaults constructor cached in constructorRef. toJson writes all seven keys
 * in a fixed order.
 */
package com.garvivel.messenger.quiz.model;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import unnamed.Strings;

import Ea.a_2;

import kotlin.collections.SetsKt;

import kotlin.collections.EmptySet;

import java.time.LocalDate;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class ApiQuizJsonAdapter extends JsonAdapter {

    /**
     * Filled by the first read that lacks "result"; concurrent first reads may each look it up,
     * and each stores an equivalent constructor.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter uuidAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter startDateAdapter;
    public final JsonAdapter endDateAdapter;
    public final JsonAdapter updateDateAdapter;
    public final JsonAdapter questionsAdapter;
    public final JsonAdapter resultAdapter;

    public ApiQuizJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The index of each name is what selectName returns, so reordering these requires
        // reordering the switch cases in fromJson.
        this.options = Options.of("uuid", "closed", "date_start", "date_end", "date_update", "questions", "result");
        this.uuidAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "uuid");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "closed");
        this.startDateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "startDate");
        this.endDateAdapter = moshi.adapter(LocalDate.class, EmptySet.INSTANCE, "endDate");
        // The update date is read and written through the adapter chosen with this qualifier set,
        // so both directions share that conversion rather than plain long handling.
        this.updateDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new a_2(0)), "updateDate");
        this.questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, ApiQuizQuestion.class), EmptySet.INSTANCE, "questions");
        this.resultAdapter = moshi.adapter(ApiQuizResult.class, EmptySet.INSTANCE, "result");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Mask of parameters still needing defaults: -1 sets every bit, and a present "result"
            // clears bit 6 (value 64), giving -65.
            int i = -1;
            UUID uuid = null;
            Boolean bool = null;
            LocalDate startDate = null;
            LocalDate endDate = null;
            List questions = null;
            ApiQuizResult result = null;
            Long updateDate = null;
            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        uuid = (UUID) uuidAdapter.fromJson(reader);
                        if (uuid == null) {
                            throw Util.unexpectedNull("uuid", "uuid", reader);
                        }
                        break;
                    case 1:
                        bool = (Boolean) booleanAdapter.fromJson(reader);
                        if (bool == null) {
                            throw Util.unexpectedNull("closed", "closed", reader);
                        }
                        break;
                    case 2:
                        startDate = (LocalDate) startDateAdapter.fromJson(reader);
                        if (startDate == null) {
                            throw Util.unexpectedNull("startDate", "date_start", reader);
                        }
                        break;
                    case 3:
                        // date_end may be absent or null; nothing checks it, so null reaches the
                        // constructor.
                        endDate = (LocalDate) endDateAdapter.fromJson(reader);
                        break;
                    case 4:
                        updateDate = (Long) updateDateAdapter.fromJson(reader);
                        if (updateDate == null) {
                            throw Util.unexpectedNull("updateDate", "date_update", reader);
                        }
                        break;
                    case 5:
                        questions = (List) questionsAdapter.fromJson(reader);
                        if (questions == null) {
                            throw Util.unexpectedNull("questions", "questions", reader);
                        }
                        break;
                    case 6:
                        result = (ApiQuizResult) resultAdapter.fromJson(reader);
                        // The bit is cleared even for a JSON null, so an explicit null result is
                        // passed as read rather than replaced by a default.
                        i = -65;
                        break;
                }
            }
            reader.endObject();
            // With bit 6 cleared every parameter was supplied, so after the required checks the
            // primary constructor is called directly.
            if (i == -65) {
                if (uuid == null) {
                    throw Util.missingProperty("uuid", "uuid", reader);
                }
                if (bool == null) {
                    throw Util.missingProperty("closed", "closed", reader);
                }
                boolean booleanValue = bool;
                if (startDate == null) {
                    throw Util.missingProperty("startDate", "date_start", reader);
                }
                if (updateDate == null) {
                    throw Util.missingProperty("updateDate", "date_update", reader);
                }
                long longValue = updateDate;
                if (questions == null) {
                    throw Util.missingProperty("questions", "questions", reader);
                }
                return new ApiQuiz(uuid, booleanValue, startDate, endDate, longValue, questions, result);
            }

            // Reached when "result" was absent. The synthetic constructor takes the mask (here -1)
            // plus a marker and applies the Kotlin default for each parameter whose bit is set.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
                constructor = ApiQuiz.class.getDeclaredConstructor(UUID.class, Boolean.TYPE, LocalDate.class, LocalDate.class, Long.TYPE, List.class, ApiQuizResult.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
            }

            // Each exception names both the property and its JSON key, e.g. startDate with
            // date_start.
            if (uuid == null) {
                throw Util.missingProperty("uuid", "uuid", reader);
            }
            if (bool == null) {
                throw Util.missingProperty("closed", "closed", reader);
            }
            if (startDate == null) {
                throw Util.missingProperty("startDate", "date_start", reader);
            }
            if (updateDate == null) {
                throw Util.missingProperty("updateDate", "date_update", reader);
            }
            if (questions == null) {
                throw Util.missingProperty("questions", "questions", reader);
            }

            // The boxed Boolean and Long are unboxed by reflection to fit the primitive parameter
            // types.
            Object obj = constructor.newInstance(uuid, bool, startDate, endDate, updateDate, questions, result, Integer.valueOf(i), null);
            Intrinsics.checkNotNullExpressionValue(obj, "newInstance(...)");
            return (ApiQuiz) obj;
        } catch (Throwable throwable) {
            // Every failure, including reflection exceptions from getDeclaredConstructor or
            // newInstance, propagates as thrown without being wrapped here.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object obj) throws IOException {
        ApiQuiz apiQuiz = (ApiQuiz) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value is refused rather than written as JSON null; callers needing nulls must use
        // a nullSafe wrapper.
        if (apiQuiz == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("uuid");
        uuidAdapter.toJson(writer, apiQuiz.getUuid());
        writer.name("closed");
        booleanAdapter.toJson(writer, apiQuiz.getClosed());
        writer.name("date_start");
        startDateAdapter.toJson(writer, apiQuiz.getStartDate());
        writer.name("date_end");
        endDateAdapter.toJson(writer, apiQuiz.getEndDate());
        writer.name("date_update");
        updateDateAdapter.toJson(writer, apiQuiz.getUpdateDate());
        writer.name("questions");
        questionsAdapter.toJson(writer, apiQuiz.getQuestions());
        writer.name("result");
        // Nullable fields are written too; whether a null result or end date shows up depends on
        // the writer's null serialization setting.
        resultAdapter.toJson(writer, apiQuiz.getResult());
        writer.endObject();
    }

    public String toString() {
        return Strings.build(29, "GeneratedJsonAdapter(ApiQuiz)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
