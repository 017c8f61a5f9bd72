/*
 * Immutable record of a medal awarded to a user, holding the user's UUID, the medal and a
 * completion date as a long, with equality and hashing over all three fields.
 */
package com.garvivel.messenger.quiz.model;

import com.squareup.moshi.JsonClass;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import unnamed.QuizMedal;

@JsonClass(generateAdapter = true)
public final class ApiQuizUserMedal {
    public final UUID userId;
    public final QuizMedal medal;
    public final long completionDate;

    public ApiQuizUserMedal(UUID userId, QuizMedal medal, long completionDate) {
        this.userId = userId;
        this.medal = medal;
        this.completionDate = completionDate;
    }

    @Override
    public final int hashCode() {
        // Combines userId, then medal, then the date folded to 32 bits by xoring its high and low
        // halves; userId and medal must both be non-null here.
        int hashCode = (this.medal.hashCode() + (this.userId.hashCode() * 31)) * 31;
        long date = this.completionDate;
        return hashCode + ((int) (date ^ (date >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiQuizUserMedal(userId=");
        builder.append(this.userId);
        builder.append(", medal=");
        builder.append(this.medal);
        builder.append(", completionDate=");
        builder.append(this.completionDate);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiQuizUserMedal)) {
            return false;
        }
        ApiQuizUserMedal apiQuizUserMedal = (ApiQuizUserMedal) obj;
        // medal is compared by reference and userId by equals, through a helper that tolerates
        // null.
        return Intrinsics.areEqual(this.userId, apiQuizUserMedal.userId) && this.medal == apiQuizUserMedal.medal && this.completionDate == apiQuizUserMedal.completionDate;
    }
}
