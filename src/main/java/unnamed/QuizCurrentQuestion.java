/*
 * Value holder that pairs a quiz with local state and the question currently shown; the quiz is
 * required and the question may be null. equals, hashCode and toString each cover both fields, and
 * hashCode uses 0 for a null question so that it agrees with equals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuizCurrentQuestion {
    public final QuizWithLocalState quizWithQuestions;
    public final QuizQuestion question;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizCurrentQuestion)) {
            return false;
        }
        QuizCurrentQuestion quizCurrentQuestion = (QuizCurrentQuestion) obj;
        if (!Intrinsics.areEqual(this.quizWithQuestions, quizCurrentQuestion.quizWithQuestions) || !Intrinsics.areEqual(this.question, quizCurrentQuestion.question)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.quizWithQuestions.hashCode() * 31;
        QuizQuestion question = this.question;
        return iHashCode + (question == null ? 0 : question.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizCurrentQuestion(quizWithQuestions=" + this.quizWithQuestions + ", question=" + this.question + ")";
    }

    public QuizCurrentQuestion(QuizWithLocalState quizWithQuestions, QuizQuestion question) {
        // getClass() throws NullPointerException on a null quiz, which lets hashCode call
        // quizWithQuestions.hashCode() without a check.
        quizWithQuestions.getClass();
        this.quizWithQuestions = quizWithQuestions;
        this.question = question;
    }
}
