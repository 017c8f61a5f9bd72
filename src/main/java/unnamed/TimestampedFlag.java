/*
 * Immutable triple of a code, a timestamp and a flag; the constructor takes them in the order
 * code, timestamp, flagged, which is not the order the fields are declared in.
 */
package unnamed;

public final class TimestampedFlag {
    public final long timestamp;
    public final boolean flagged;
    public final int code;

    public TimestampedFlag(int code, long timestamp, boolean flagged) {
        this.timestamp = timestamp;
        this.flagged = flagged;
        this.code = code;
    }
}
