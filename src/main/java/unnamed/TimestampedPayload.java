/*
 * Pairs a byte payload with a timestamp and orders instances by timestamp alone. Two entries with
 * equal times therefore compare as 0 even when their payloads differ.
 */
package unnamed;

public final class TimestampedPayload implements Comparable {
    public final byte[] payload;
    public final long timestamp;

    public TimestampedPayload(long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        TimestampedPayload other = (TimestampedPayload) obj;
        return Long.compare(this.timestamp, other.timestamp);
    }
}
