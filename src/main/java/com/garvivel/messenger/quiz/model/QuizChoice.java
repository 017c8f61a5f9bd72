/*
 * Holds one quiz answer option, a numeric id and its text, as an immutable value. Equality and
 * hash both derive from the two fields, so two choices with the same id and text are
 * interchangeable as map keys.
 */
package com.garvivel.messenger.quiz.model;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

/**
 * Asks Moshi to use the generated QuizChoiceJsonAdapter in this package instead of reflection.
 */
@JsonClass(generateAdapter = true)
public final class QuizChoice {
    public final long id;
    public final String text;

    public QuizChoice(long id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizChoice)) {
            return false;
        }
        QuizChoice quizChoice = (QuizChoice) o;
        if (this.id != quizChoice.id) {
            return false;
        }
        return Intrinsics.areEqual(this.text, quizChoice.text);
    }

    @Override
    public final int hashCode() {
        // For id 1 and text "a", this is 97 + 1 * 31 = 128.
        return this.text.hashCode() + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "QuizChoice(id=" + this.id + ", text=" + this.text + ")";
    }
}
