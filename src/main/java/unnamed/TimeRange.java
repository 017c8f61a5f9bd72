/*
 * An immutable value pairing a TimeSegment with start and end longs fixed at construction.
 */
package unnamed;

public final class TimeRange {

    public final TimeSegment segment;

    public final long start;

    public final long end;

    public TimeRange(TimeSegment segment, long start, long end) {
        this.segment = segment;
        this.start = start;
        this.end = end;
    }
}
