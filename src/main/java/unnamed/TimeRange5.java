/*
 * Holds a source with fixed start and end times, plus a mutable lastTime that starts at zero.
 */
package unnamed;

public final class TimeRange5 {
    public final Source source;
    public final long start;
    public final long end;
    public long lastTime;

    public TimeRange5(Source source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
