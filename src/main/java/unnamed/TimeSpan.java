/*
 * Immutable pair of start and end longs; the constructor does not check their order.
 */
package unnamed;

public final class TimeSpan {
    public final long end;
    public final long start;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
