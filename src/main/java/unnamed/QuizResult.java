/*
 * Immutable result of one quiz: its uuid, start and end dates, closed and success flags,
 * correct-answer count, completion timestamp, prize type and value, and medal. equals and hashCode
 * cover all ten fields in constructor order, and toString prints them under the name "Quiz".
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;

public final class QuizResult {
    public final boolean closed;

    /**
     * May be null: hashCode maps a null end date to 0.
     */
    public final LocalDate endDate;

    /**
     * Must be non-null, as must startDate, since hashCode calls hashCode on both directly.
     */
    public final Uuid uuid;

    public final LocalDate startDate;
    public final boolean success;
    public final int countOfCorrectAnswers;
    public final long completionDate;
    public final PrizeType prizeType;
    public final String prizeValue;
    public final QuizMedal medal;

    public QuizResult(
            Uuid uuid,
            LocalDate startDate,
            LocalDate endDate,
            boolean closed,
            boolean success,
            int countOfCorrectAnswers,
            long completionDate,
            PrizeType prizeType,
            String prizeValue,
            QuizMedal medal) {
        this.uuid = uuid;
        this.startDate = startDate;
        this.endDate = endDate;
        this.closed = closed;
        this.success = success;
        this.countOfCorrectAnswers = countOfCorrectAnswers;
        this.completionDate = completionDate;
        this.prizeType = prizeType;
        this.prizeValue = prizeValue;
        this.medal = medal;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final Uuid getUuid() { return this.uuid; }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizResult)) return false;
        QuizResult other = (QuizResult) o;
        if (!Objects3.areEqual(this.uuid, ((QuizResult) o).uuid)) return false;
        if (!Objects3.areEqual(this.startDate, other.startDate)) return false;
        if (!Objects3.areEqual(this.endDate, other.endDate)) return false;
        if (this.closed != other.closed) return false;
        if (this.success != other.success) return false;
        if (this.countOfCorrectAnswers != other.countOfCorrectAnswers) return false;
        if (this.completionDate != other.completionDate) return false;
        // prizeType and medal are compared with ==, so two distinct objects that are equal by
        // value still make the results unequal.
        if (this.prizeType != other.prizeType) return false;
        if (!Objects3.areEqual(this.prizeValue, other.prizeValue)) return false;
        return this.medal == other.medal;
    }

    @Override
    public final int hashCode() {
        int hash0 = this.uuid.hashCode();
        int startHash = this.startDate.hashCode();
        int endHash = this.endDate == null ? 0 : this.endDate.hashCode();
        // 1231 and 1237 are the hashes Boolean.hashCode gives true and false; each nesting level
        // multiplies the running value by 31 before adding the next field, so field order changes
        // the hash.
        int result = 31 * (31 * (31 * (31 * (31 * (startHash + hash0 * 31) + endHash) + (this.closed ? 1231 : 1237)) + (this.success ? 1231 : 1237)) + this.countOfCorrectAnswers);
        long completionDate = this.completionDate;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; e.g. 4294967297 (2^32 +
        // 1) gives 2^32, which truncates to 0.
        int hash1 = (int) (completionDate ^ (completionDate >>> 32));
        PrizeType prizeType = this.prizeType;
        int hash2 = prizeType == null ? 0 : prizeType.hashCode();
        String prize = this.prizeValue;
        int hash3 = prize == null ? 0 : prize.hashCode();
        QuizMedal medal = this.medal;
        int hash4 = medal == null ? 0 : medal.hashCode();
        // Continues the same chain, where a null prize type, prize value or medal each contribute
        // 0.
        result = 31 * (31 * (31 * (result + hash1) + hash2) + hash3) + hash4;
        return result;
    }

    @Override
    public final String toString() {
        return "Quiz(uuid=" + this.uuid + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", closed=" + this.closed + ", success=" + this.success + ", countOfCorrectAnswers=" + this.countOfCorrectAnswers + ", completionDate=" + this.completionDate + ", prizeType=" + this.prizeType + ", prizeValue=" + this.prizeValue + ", medal=" + this.medal + ")";
    }
}
