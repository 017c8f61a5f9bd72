/*
 * Holds a named span with start and end values. The constructor does not check their order.
 */
package unnamed;

public final class TimeRange2 {

    public final long start;

    public final long end;

    public final String name;

    public TimeRange2(long j, long j2, String str) {
        this.name = str;
        this.start = j;
        this.end = j2;
    }
}
