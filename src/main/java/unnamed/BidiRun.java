/*
 * Value class of a start, an end and an isRtl flag, all fixed at construction, with equality that
 * compares the three fields one by one.
 */
package unnamed;

public final class BidiRun {

    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BidiRun)) return false;
        BidiRun otherRun = (BidiRun) other;
        if (this.start != otherRun.start) return false;
        if (this.end != otherRun.end) return false;
        if (this.isRtl != otherRun.isRtl) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hashBoolean(isRtl) + (start * 31 + end) * 31; for start 2 and end 5 that is (62
        // + 5) * 31 = 2077 plus the flag's hash, and int overflow wraps silently.
        return AnchorTypes.hashBoolean(this.isRtl) + (((this.start * 31) + this.end) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        sb.append(this.isRtl);
        sb.append(")");
        return sb.toString();
    }
}
