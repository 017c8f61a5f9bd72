/*
 * A value object for one exception: its type, reason, stack frames, optional cause and an overflow
 * count. Equality, hashing and text output all use these five fields.
 */
package unnamed;

import java.util.List;

public final class ExceptionDetails extends ThrowableInfo {
    public final String type;
    public final String reason;
    public final List frames;

    /**
     * May be null. A non-null cause makes equals and hashCode recurse down the whole cause chain.
     */
    public final ThrowableInfo causedBy;
    public final int overflowCount;

    public ExceptionDetails(String type, String reason, List frames, ThrowableInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ThrowableInfo)) {
            return false;
        } else {
            ExceptionDetails throwableInfo = (ExceptionDetails) ((ThrowableInfo) obj);
            String type = throwableInfo.type;
            if (this.type.equals(type)) {
                String reason = throwableInfo.reason;
                if (this.reason == null ? reason == null : this.reason.equals(reason)) {
                    if (this.frames.equals(throwableInfo.frames)) {
                        ThrowableInfo causedBy = throwableInfo.causedBy;
                        return (this.causedBy == null ? causedBy == null : this.causedBy.equals(causedBy)) && this.overflowCount == throwableInfo.overflowCount;
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from type.hashCode() ^ 1000003. Each later field is mixed in by multiplying by
        // 1000003 and then XOR-ing that field's hash; null reason or causedBy adds 0. The
        // overflowCount is XOR-ed in last, without a further multiply.
        int type = (this.type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        return ((((type ^ (reason == null ? 0 : reason.hashCode())) * 1000003
                ^ this.frames.hashCode()) * 1000003
                ^ (this.causedBy != null ? this.causedBy.hashCode() : 0)) * 1000003)
                ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        // The last call is given the overflow count and the closing "}".
        return CanvasHelpers.appendIntAndString(sb, this.overflowCount, "}");
    }
}
