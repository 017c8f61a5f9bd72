/*
 * An immutable record of one quiz's local state, with value equality, hashing and text built from
 * all four fields. quizId must be non-null, and closed may be null as a third state beside true
 * and false.
 */
package unnamed;

import kotlin.uuid.Uuid;

public final class QuizLocalState {
    public final Uuid quizId;
    public final Boolean closed;
    public final boolean isStarted;
    public final long showResult;

    public QuizLocalState(Uuid quizId, Boolean closed, boolean isStarted, long showResult) {
        // Throws NullPointerException for a null quizId, which hashCode relies on, since it calls
        // quizId.hashCode without a check.
        quizId.getClass();
        this.quizId = quizId;
        this.closed = closed;
        this.isStarted = isStarted;
        this.showResult = showResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuizLocalState)) {
            return false;
        }
        QuizLocalState other = (QuizLocalState) o;
        if (!Objects3.areEqual(quizId, other.quizId)) {
            return false;
        }
        if (!Objects3.areEqual(closed, other.closed)) {
            return false;
        }
        if (isStarted != other.isStarted) {
            return false;
        }
        return showResult == other.showResult;
    }

    @Override
    public final int hashCode() {
        int result = quizId.hashCode() * 31;
        Boolean closed = this.closed;
        // Combines the fields with multiplier 31. A null closed contributes 0, and the flag
        // contributes 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        int hash = ((result + (closed == null ? 0 : closed.hashCode())) * 31 + (isStarted ? 1231 : 1237)) * 31;
        long showResult = this.showResult;
        // Folds the long into an int the way Long.hashCode does, by XOR-ing its high and low
        // halves.
        return hash + (int) (showResult ^ showResult >>> 32);
    }

    @Override
    public final String toString() {
        return "QuizLocalState(quizId=" + quizId + ", closed=" + closed + ", isStarted=" + isStarted + ", showResult=" + showResult + ")";
    }
}
