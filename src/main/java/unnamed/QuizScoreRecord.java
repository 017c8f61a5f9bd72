/*
 * Holds one QuizScoreEntry row as an immutable value whose equality, hash and text all cover the
 * same four fields, so two records match only when quiz, user, medal and completion time all
 * agree.
 */
package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * Row of table QuizScoreEntry: the medal a user won in a quiz, and when the user finished it.
 */
public final class QuizScoreRecord {
    public final Uuid quizId;
    public final Uuid userId;
    public final QuizMedal medal;
    public final long completionDate;

    /**
     * No argument is null-checked here, so any field may be null.
     */
    public QuizScoreRecord(Uuid quizId, Uuid userId, QuizMedal medal, long completionDate) {
        this.quizId = quizId;
        this.userId = userId;
        this.medal = medal;
        this.completionDate = completionDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizScoreRecord)) {
            return false;
        }
        QuizScoreRecord record = (QuizScoreRecord) other;
        return Objects.equals(quizId, record.quizId) && Objects.equals(userId, record.userId) && medal == record.medal
                && completionDate == record.completionDate;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes completionDate and hashes a null field as 0.
        return Objects.hash(quizId, userId, medal, completionDate);
    }

    @Override
    public final String toString() {
        // Prints the table name QuizScoreEntry, not the class name.
        return "QuizScoreEntry(quizId=" + quizId + ", userId=" + userId + ", medal=" + medal + ", completionDate="
                + completionDate + ')';
    }
}
