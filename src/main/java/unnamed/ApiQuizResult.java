/*
 * Immutable quiz result read from serialized data: a success flag, a count of correct answers, a
 * completion time as a long, and an optional prize and medal. The constructor takes a presence
 * bitmask from the serializer, and equals, hashCode and toString all work over the same five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@ComponentBinding
public final class ApiQuizResult {
    public static final SerializerHolder7 Companion = new SerializerHolder7();
    public final long completionDate;
    public final int countOfCorrectAnswers;
    public final QuizMedal medal;
    public final ApiQuizPrize prize;
    public final boolean success;

    /**
     * Bits 1, 2 and 4 of i mark success, count and date as present, and all three are required;
     * bit 8 admits the prize and bit 16 the medal. For example, i = 7 yields a null prize and
     * medal, while i = 31 keeps both passed values.
     */
    public ApiQuizResult(int i, boolean z, int i2, long j, ApiQuizPrize quizPrize, QuizMedal quizMedal) {
        if (7 != (i & 7)) {
            // If any required bit is clear, the missing fields are reported against the
            // serializer's descriptor, and the throw below ends this path so no field is assigned.
            SerializationErrors.throwMissingFields(i, 7, ApiQuizResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = z;
        this.countOfCorrectAnswers = i2;
        this.completionDate = j;
        // An optional value passed with its bit clear is dropped in favour of null.
        if ((i & 8) == 0) {
            this.prize = null;
        } else {
            this.prize = quizPrize;
        }
        if ((i & 16) == 0) {
            this.medal = null;
        } else {
            this.medal = quizMedal;
        }
    }

    public final long getCompletionDate() {
        return this.completionDate;
    }

    public final int getCountOfCorrectAnswers() {
        return this.countOfCorrectAnswers;
    }

    public final QuizMedal getMedal() {
        return this.medal;
    }

    public final ApiQuizPrize getPrize() {
        return this.prize;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final int hashCode() {
        int m = ((((this.success ? 1231 : 1237) * 31) + this.countOfCorrectAnswers) * 31) + ((int) (this.completionDate ^ (this.completionDate >>> 32)));
        ApiQuizPrize quizPrize = this.prize;
        int hashCode = ((m * 31) + (quizPrize == null ? 0 : quizPrize.hashCode())) * 31;
        QuizMedal quizMedal = this.medal;
        return hashCode + (quizMedal != null ? quizMedal.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiQuizResult(success=");
        sb.append(this.success);
        sb.append(", countOfCorrectAnswers=");
        sb.append(this.countOfCorrectAnswers);
        sb.append(", completionDate=");
        sb.append(this.completionDate);
        sb.append(", prize=");
        sb.append(this.prize);
        sb.append(", medal=");
        sb.append(this.medal);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiQuizResult)) {
            return false;
        }
        ApiQuizResult apiQuizResult = (ApiQuizResult) obj;
        // The prize is compared with null-aware equals, while the medal is compared by reference.
        if (this.success != apiQuizResult.success || this.countOfCorrectAnswers != apiQuizResult.countOfCorrectAnswers || this.completionDate != apiQuizResult.completionDate || !Intrinsics.areEqual(this.prize, apiQuizResult.prize) || this.medal != apiQuizResult.medal) {
            return false;
        }
        return true;
    }
}
