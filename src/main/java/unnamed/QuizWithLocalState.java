package unnamed;

import java.util.List;

/**
 * A row of the view QuizWithLocalState: the stored quiz with the closed flag of its local state,
 * whether the user started it, when its result was shown (0: not yet), and its questions.
 */
public final class QuizWithLocalState {
    public final QuizResult quiz;
    public final boolean isStarted;
    public final long showResult;
    public final List questions;

    public QuizWithLocalState(QuizResult quiz, boolean isStarted, long showResult, List questions) {
        quiz.getClass();
        questions.getClass();
        this.quiz = quiz;
        this.isStarted = isStarted;
        this.showResult = showResult;
        this.questions = questions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizWithLocalState)) {
            return false;
        }
        QuizWithLocalState other = (QuizWithLocalState) obj;
        return this.quiz.equals(other.quiz) && this.isStarted == other.isStarted && this.showResult == other.showResult
                && this.questions.equals(other.questions);
    }

    @Override
    public final int hashCode() {
        return ((((this.quiz.hashCode() * 31) + Boolean.hashCode(this.isStarted)) * 31) + Long.hashCode(this.showResult)) * 31
                + this.questions.hashCode();
    }

    @Override
    public final String toString() {
        return "QuizWithLocalState(quiz=" + this.quiz + ", isStarted=" + this.isStarted + ", showResult=" + this.showResult
                + ", questions=" + this.questions + ")";
    }
}
