/*
 * Value object for a quiz: a uuid, closed and completed flags, and an end date. Equality and
 * hashing cover all four fields, and toString prints each of them.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class QuizDescription {

    public final Uuid uuid;

    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final LocalDate endDate;

    public final boolean completed;

    public final boolean closed;

    public QuizDescription(Uuid uuid, boolean closed, boolean completed, LocalDate endDate) {
        this.uuid = uuid;
        this.closed = closed;
        this.completed = completed;
        this.endDate = endDate;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final Uuid getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuizDescription) {
                QuizDescription other = (QuizDescription) obj;
                // uuid is compared with equals directly, so it must not be null. endDate goes
                // through areEqual, which accepts null on either side.
                if (this.uuid.equals(other.uuid) && this.closed == other.closed && this.completed == other.completed && Intrinsics.areEqual(this.endDate, other.endDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false. Each field folds in as result*31
        // + hash, and a null endDate adds 0.
        int result = (this.uuid.hashCode() * 31) + (this.closed ? 1231 : 1237);
        return (((result * 31) + (this.completed ? 1231 : 1237)) * 31) + (this.endDate == null ? 0 : this.endDate.hashCode());
    }

    @Override
    public final String toString() {
        return "QuizDescription(uuid=" + this.uuid + ", closed=" + this.closed + ", completed=" + this.completed + ", endDate=" + this.endDate + ")";
    }
}
