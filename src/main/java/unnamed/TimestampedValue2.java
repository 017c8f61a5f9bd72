/*
 * Pairs an int value with the timestamp it was recorded at.
 */
package unnamed;

public final class TimestampedValue2 {

    public final long timestamp;

    public final int value;

    public TimestampedValue2(long j, int i) {
        this.timestamp = j;
        this.value = i;
    }
}
