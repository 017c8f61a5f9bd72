/*
 * Immutable value for a submitted answer: the chosen ids as a MutableLongSet, whether the answer
 * was correct, and the answer date as a long, with equality and hashing over all three fields.
 */
package com.garvivel.messenger.quiz.model;

import androidx.collection.MutableLongSet;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class JsonQuizQuestionAnswer {
    /**
     * The set is stored as given, so later changes to it through another reference also change
     * this object's equality and hash code.
     */
    public final MutableLongSet choices;

    public final boolean isCorrect;

    public final long dateAnswer;


    public JsonQuizQuestionAnswer(MutableLongSet choices, boolean isCorrect, long dateAnswer) {
        this.choices = choices;
        this.isCorrect = isCorrect;
        this.dateAnswer = dateAnswer;
    }

    public final MutableLongSet getChoices() {
        return this.choices;
    }

    public final long getDateAnswer() {
        return this.dateAnswer;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    @Override
    public final int hashCode() {
        // The hash is the choices hash times 31, plus 1231 for true or 1237 for false, all times
        // 31, plus the date folded by xoring its 32-bit halves; choices must not be null.
        int hashCode = ((this.choices.hashCode() * 31) + (this.isCorrect ? 1231 : 1237)) * 31;
        long date = this.dateAnswer;
        return hashCode + ((int) (date ^ (date >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("JsonQuizQuestionAnswer(choices=");
        builder.append(this.choices);
        builder.append(", isCorrect=");
        builder.append(this.isCorrect);
        builder.append(", dateAnswer=");
        builder.append(this.dateAnswer);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonQuizQuestionAnswer)) {
            return false;
        }
        JsonQuizQuestionAnswer jsonQuizQuestionAnswer = (JsonQuizQuestionAnswer) obj;
        // choices is compared with equals through a helper that tolerates null; the other two
        // fields are compared by value.
        return Intrinsics.areEqual(this.choices, jsonQuizQuestionAnswer.choices) && this.isCorrect == jsonQuizQuestionAnswer.isCorrect && this.dateAnswer == jsonQuizQuestionAnswer.dateAnswer;
    }
}
