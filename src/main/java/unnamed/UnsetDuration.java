/*
 * A ClockSource whose time is always -1, whose offset is 0 for any input, and whose precision is
 * Integer.MIN_VALUE + 1; the constructor's long goes to LongHolder.
 */
package unnamed;

public final class UnsetDuration extends LongHolder implements ClockSource {
    @Override
    public final long getTime() {
        return -1L;
    }

    @Override
    public final long offset(long nanos) {
        return 0L;
    }

    @Override
    public final int getPrecision() {
        return -2147483647;
    }

    public UnsetDuration(long value) {
        super(value);
    }
}
