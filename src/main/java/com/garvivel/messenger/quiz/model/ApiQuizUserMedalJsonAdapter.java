/*
 * Converts ApiQuizUserMedal to and from a JSON object with the keys user, medal and date_complete.
 * All three are required: an explicit null fails at that key, and an absent key fails after the
 * object closes, checked in the order user, medal, date. None has a default, so the object is
 * built directly, with no mask or reflection. toJson writes the three keys in the same order.
 */
package com.garvivel.messenger.quiz.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.UUID;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import quiz.DateQualifierImpl;
import unnamed.QuizMedal;

public final class ApiQuizUserMedalJsonAdapter extends JsonAdapter {
    /**
     * The if chain in fromJson matches the indices 0, 1 and 2 that selectName returns for these
     * keys.
     */
    public final JsonReader.Options options = JsonReader.Options.of("user", "medal", "date_complete");

    public final JsonAdapter userIdAdapter;

    public final JsonAdapter medalAdapter;

    public final JsonAdapter completionDateAdapter;


    public ApiQuizUserMedalJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.userIdAdapter = moshi.adapter(UUID.class, EmptySet.INSTANCE, "userId");
        this.medalAdapter = moshi.adapter(QuizMedal.class, EmptySet.INSTANCE, "medal");
        // The date uses the adapter for the DateQualifierImpl qualifier rather than the plain long
        // adapter.
        this.completionDateAdapter = moshi.adapter(Long.TYPE, SetsKt.setOf(new DateQualifierImpl(1)), "completionDate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each local stays null until its key is read, which is how an absent key is detected
        // after endObject.
        Long completionDate = null;
        UUID uuid = null;
        QuizMedal medal = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped along with their values.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index != 0) {
                if (index != 1) {
                    // The assignment sits inside the condition, so the local is set and tested in
                    // one step; a repeated key overwrites the earlier value.
                    if (index == 2 && (completionDate = (Long) this.completionDateAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("completionDate", "date_complete", reader);
                    }
                } else if ((medal = (QuizMedal) this.medalAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("medal", "medal", reader);
                }
            } else if ((uuid = (UUID) this.userIdAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("userId", "user", reader);
            }
        }
        reader.endObject();
        // Example: an object with user and medal but no date_complete passes the first two checks
        // and reaches the final branch, which reports completionDate.
        if (uuid == null) {
            throw Util.missingProperty("userId", "user", reader);
        } else if (medal == null) {
            throw Util.missingProperty("medal", "medal", reader);
        } else if (completionDate != null) {
            return new ApiQuizUserMedal(uuid, medal, completionDate.longValue());
        } else {
            throw Util.missingProperty("completionDate", "date_complete", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApiQuizUserMedal apiQuizUserMedal = (ApiQuizUserMedal) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing null needs nullSafe() on this adapter.
        if (apiQuizUserMedal == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("user");
        this.userIdAdapter.toJson(writer, apiQuizUserMedal.userId);
        writer.name("medal");
        this.medalAdapter.toJson(writer, apiQuizUserMedal.medal);
        writer.name("date_complete");
        this.completionDateAdapter.toJson(writer, Long.valueOf(apiQuizUserMedal.completionDate));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 38 equals the length of the appended text.
        StringBuilder builder = new StringBuilder(38);
        builder.append("GeneratedJsonAdapter(ApiQuizUserMedal)");
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }
}
